package unnamed;

/** A permission request in flight: the fragment (who) that asked. */
public class PendingRequest {
    public final String who;

    public PendingRequest(String who) {
        this.who = who;
    }
}
