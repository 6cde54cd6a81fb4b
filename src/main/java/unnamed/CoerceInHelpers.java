/*
 * Clamps a float or int into [min, max], throwing IllegalArgumentException for an empty range
 * where min exceeds max.
 */
package unnamed;

/** Range clamping (kotlin's coerceIn). */
public final class CoerceInHelpers {
    private CoerceInHelpers() {
    }

    public static float c(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        // A value below min gives min, and Math.min caps anything else at max, so c(5, 0, 3) gives
        // 3 and d(-2, 0, 3) gives 0.
        return value < min ? min : Math.min(value, max);
    }

    public static int d(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }
}
