package unnamed;

public final class Errors {
    private Errors() {
    }

    /** Kotlin's error(message): always throws IllegalStateException. */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
