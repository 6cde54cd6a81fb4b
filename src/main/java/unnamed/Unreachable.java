package unnamed;

public final class Unreachable {
    private Unreachable() {
    }

    /** A branch that no valid argument reaches. */
    public static void fail() {
        throw new UnsupportedOperationException();
    }

    /** Reached only if a call typed as never returning returned. */
    public static void nothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }
}
