package unnamed;

/** Default body of a callback method that a callback does not take. */
public final class wz3 {
    private wz3() {
    }

    public static void m() {
        throw new UnsupportedOperationException();
    }
}
