package unnamed;

/** Compose TextUnit packing: the unit type in bits 32-39, the float value in the low 32 bits. */
public final class UnitPacking {
    private UnitPacking() {
    }

    public static long type(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
