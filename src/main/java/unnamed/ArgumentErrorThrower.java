package unnamed;

/** Throw helper: an argument was rejected. */
public final class ArgumentErrorThrower {
    private ArgumentErrorThrower() {
    }

    public static void f(String message) {
        throw new IllegalArgumentException(message);
    }
}
