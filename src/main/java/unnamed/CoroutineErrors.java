package unnamed;

/** State failures thrown by coroutine and library code. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed requirement (kotlin's require). */
    public static void f(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A required value was null. */
    public static void reportNull(String message) {
        throw new IllegalStateException(message);
    }
}
