package unnamed;

/** Kotlin throw helpers. */
public final class m12 {
    private m12() {
    }

    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A `when` with no matching branch. */
    public static void e() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
