/*
 * Holds one shared throw of UnsupportedOperationException; Unreachable.fail calls it.
 */
package unnamed;

public final class UnsupportedOps {
    private UnsupportedOps() {
    }

    public static void fail() {
        throw new UnsupportedOperationException();
    }
}
