/*
 * Throws IllegalStateException with the given message, so the method never returns normally.
 */
package unnamed;

/** Kotlin's error()/check failure. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
