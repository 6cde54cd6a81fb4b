package unnamed;

/** Kotlin throw helpers. */
public final class KotlinThrowHelpers {
    private KotlinThrowHelpers() {
    }

    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A `when` with no matching branch. */
    public static void e() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
