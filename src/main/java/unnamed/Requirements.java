/*
 * Static-only helper that throws IllegalArgumentException carrying the given message text.
 */
package unnamed;

/** Kotlin's require() failure. */
public final class Requirements {
    private Requirements() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
