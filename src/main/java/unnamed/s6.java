package unnamed;

/** Throw helper: an argument was rejected. */
public final class s6 {
    private s6() {
    }

    public static void f(String message) {
        throw new IllegalArgumentException(message);
    }
}
