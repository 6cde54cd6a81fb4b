package unnamed;

/** Compose Velocity packed in a long: x in the high 32 bits, y in the low 32 bits. */
public final class VelocityValue {
    private VelocityValue() {
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static String format(long packed) {
        return "(" + x(packed) + ", " + y(packed) + ") px/sec";
    }
}
