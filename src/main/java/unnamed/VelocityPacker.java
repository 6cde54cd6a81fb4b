/*
 * Packs an x and y velocity into one long.
 */
package unnamed;

/** Packs a Compose Velocity. */
public final class VelocityPacker {
    private VelocityPacker() {
    }

    public static long pack(float x, float y) {
        // Without the mask, a negative y such as -1.0f (bits 0xBF800000) would sign-extend and
        // overwrite x's high bits.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
