package unnamed;

/** gRPC CallOptions: f is waitForReady (null when not set). */
public final class py {
    public Boolean f;
}
