/*
 * Compares two Compose TextUnitType values held as longs.
 */
package unnamed;

/** Compose TextUnitType equality. */
public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean same(long first, long second) {
        // Exact comparison of all 64 bits.
        return first == second;
    }
}
