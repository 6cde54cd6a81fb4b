package unnamed;

/** Default body of a callback method that a callback does not take. */
public final class UnsupportedCallThrower {
    private UnsupportedCallThrower() {
    }

    public static void m() {
        throw new UnsupportedOperationException();
    }
}
