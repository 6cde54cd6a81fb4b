/*
 * Throws NullPointerException for a null value and returns nothing otherwise, so it only guards.
 */
package unnamed;

/** Dagger's Preconditions.checkNotNull. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
