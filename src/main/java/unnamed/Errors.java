/*
 * Raises an IllegalStateException carrying the message, through Failures.illegalState.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void raise(String message) {
        Failures.illegalState(message);
    }
}
