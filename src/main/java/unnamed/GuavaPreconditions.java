/*
 * Rejects null with a NullPointerException that carries the given name; otherwise returns the
 * reference so callers can assign it inline.
 */
package unnamed;

/** Guava Preconditions. */
public final class GuavaPreconditions {
    private GuavaPreconditions() {
    }

    public static Object n(Object reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name);
        }
        return reference;
    }
}
