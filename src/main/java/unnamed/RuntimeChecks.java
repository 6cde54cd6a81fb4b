package unnamed;

/** Failed runtime checks; ComposeErrors holds the failure. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void fail(String message) {
        ComposeErrors.fail(message);
    }
}
