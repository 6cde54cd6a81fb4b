/*
 * Fails a Compose runtime check by throwing IllegalStateException with the message, without adding
 * a prefix.
 */
package unnamed;

/** Compose runtime's check failure. */
public final class CompositionChecks {
    private CompositionChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
