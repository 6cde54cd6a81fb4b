package unnamed;

/** Argument and state checks (Kotlin's checkNotNull / Firestore's Assert.fail). */
public final class Checks {
    private Checks() {
    }

    public static void require(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    public static void fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
