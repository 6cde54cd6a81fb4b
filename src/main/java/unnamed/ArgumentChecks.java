package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        Failures.illegalArgument(message);
    }

    /** A non-null parameter received null, as kotlin's parameter check reports it. */
    public static void nullArgument(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name);
    }
}
