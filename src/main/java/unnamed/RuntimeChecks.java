/*
 * Static helper that passes a failure message to Failures.illegalState.
 */
package unnamed;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void fail(String message) {
        Failures.illegalState(message);
    }
}
