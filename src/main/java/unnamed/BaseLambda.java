package unnamed;

/** Second name of {@link t62}. */
public abstract class BaseLambda extends t62 {
    public BaseLambda(int arity) {
        super(arity);
    }
}
