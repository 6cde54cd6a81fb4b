package unnamed;

/** Compose IntOffset: x in the high 32 bits, y in the low 32 bits. */
public final class IntOffset {
    public final long a;

    public IntOffset(long packed) {
        this.a = packed;
    }
}
