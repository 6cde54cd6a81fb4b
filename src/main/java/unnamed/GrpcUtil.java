package unnamed;

/** gRPC GrpcUtil. */
public final class GrpcUtil {
    private GrpcUtil() {
    }

    /** The transport a pick gives, or null (wait for the next picker). */
    public static ClientTransport f(PickResult result, boolean waitForReady) {
        return result.a;
    }
}
