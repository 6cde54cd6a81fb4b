package unnamed;

/** A packed Offset (x in the high 32 bits, y in the low). */
public final class a33 {
    public final long a;

    public a33(long a) {
        this.a = a;
    }
}
