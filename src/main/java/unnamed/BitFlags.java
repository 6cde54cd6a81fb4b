package unnamed;

/** Small int helpers of shrunk code: enum-int tests, hash mixing, message building. */
public final class BitFlags {
    private BitFlags() {
    }

    /** The value holds the given enum constant (constants are stored as 1-based ints). */
    public static boolean hasFlag(int value, int flag) {
        return value == flag;
    }

    /** One step of a data-class hash: adds the boolean's hash, then multiplies. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The 1-based method constant of a lite message's dynamic method, as a 0-based switch index. */
    public static int toMethodIndex(int method) {
        return method - 1;
    }

    public static String appendBoth(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
