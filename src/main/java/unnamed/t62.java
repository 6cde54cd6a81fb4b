package unnamed;

/** Renamed kotlin Lambda base. */
public abstract class t62 extends kotlin.jvm.internal.Lambda<Object> {
    public t62(int arity) {
        super(arity);
    }
}
