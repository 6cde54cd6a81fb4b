package unnamed;

/** A record writer: kind 6 stores the value. */
public final class r14 {
    public final Object a;
    public final byte b;

    public r14(Object a, byte b) {
        this.a = a;
        this.b = b;
    }
}
