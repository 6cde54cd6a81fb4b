package unnamed;

public final class MethodKinds {
    private MethodKinds() {
    }

    /** A protobuf method kind back to its ordinal ({@link CommonOps} holds it). */
    public static int ordinalOf(int method) {
        return CommonOps.ordinalOf(method);
    }
}
