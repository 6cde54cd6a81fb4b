package unnamed;

/** gRPC GrpcUtil. */
public final class bm1 {
    private bm1() {
    }

    /** The transport a pick gives, or null (wait for the next picker). */
    public static h80 f(zk2 result, boolean waitForReady) {
        return result.a;
    }
}
