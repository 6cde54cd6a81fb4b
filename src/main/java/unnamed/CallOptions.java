package unnamed;

/** gRPC CallOptions: f is waitForReady (null when not set). */
public final class CallOptions {
    public Boolean f;
}
