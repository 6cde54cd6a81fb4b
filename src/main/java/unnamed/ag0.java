package unnamed;

/** gRPC ConnectivityState. */
public enum ag0 {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
