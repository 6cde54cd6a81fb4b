package unnamed;

/** Play services OnConnectionFailedListener. */
public interface FailureListener {
    void onConnectionFailed(ConnectionOutcome result);
}
