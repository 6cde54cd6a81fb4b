package unnamed;

/** Compose IntOffset: x in the high 32 bits, y in the low 32 bits. */
public final class px1 {
    public final long a;

    public px1(long packed) {
        this.a = packed;
    }
}
