package unnamed;

/** A permission request in flight: the fragment (who) that asked and its request code, kept like a launched request. */
public class PendingRequest extends LaunchedRequest {
    public PendingRequest(String who, int requestCode) {
        super(who, requestCode);
    }
}
