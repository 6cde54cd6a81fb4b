package unnamed;

/** Argument failures. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A required argument was null. */
    public static void nullArgument(String name) {
        throw new NullPointerException(name);
    }
}
