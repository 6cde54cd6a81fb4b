package unnamed;

/** A packed Offset (x in the high 32 bits, y in the low). */
public final class PackedOffset {
    public final long a;

    public PackedOffset(long a) {
        this.a = a;
    }
}
