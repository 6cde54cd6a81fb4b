package unnamed;

/** A LiveKit data track publisher. */
public class DataTrackPublisher {
    public SendState sendState;
}
