package unnamed;

/** A remembered-observer holder in a slot: a the value it wraps. */
public final class gs3 {
    public final Object a;

    public gs3(Object a) {
        this.a = a;
    }
}
