package unnamed;

/** LiveKit protocol SpeakerInfo message (the element type of SpeakersMessage's speakers). */
public final class SpeakerInfo {
}
