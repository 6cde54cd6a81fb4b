package unnamed;

/** Small shared operations. */
public final class CommonOps {
    private CommonOps() {
    }

    /** String concatenation of a prefix and any value ("null" for null). */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** A protobuf method kind passed as ordinal + 1 (see ProtoMessage) back to the ordinal. */
    public static int ordinalOf(int method) {
        return method - 1;
    }
}
