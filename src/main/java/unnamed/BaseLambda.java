package unnamed;

/** A lambda object of the given arity: Kotlin's lambda base. */
public abstract class BaseLambda extends kotlin.jvm.internal.Lambda {
    public BaseLambda(int arity) {
        super(arity);
    }
}
