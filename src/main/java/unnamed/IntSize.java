package unnamed;

/** A size in whole pixels, packed: width in the high 32 bits, height in the low (compose's IntSize). */
public final class IntSize {
    public final long a;

    public IntSize(long a) {
        this.a = a;
    }

    /** Two packed sizes are equal. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSize && ((IntSize) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return (int) (a >> 32) + " x " + (int) a;
    }
}
