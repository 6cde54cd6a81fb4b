package unnamed;

/** Internal failures of the compose runtime copies. */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
