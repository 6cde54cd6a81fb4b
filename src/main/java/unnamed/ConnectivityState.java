/*
 * Channel connectivity states. ConnectivityStateManager.b ignores any change once SHUTDOWN is set.
 */
package unnamed;

/** gRPC ConnectivityState. */
public enum ConnectivityState {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
