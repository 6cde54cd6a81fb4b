// Stand-in for LiveKit's WebRTC build, livekit.org.webrtc.SessionDescription (not served): an SDP of a type.
package livekit.org.webrtc;

public final class SessionDescription {
    public enum Type { OFFER, PRANSWER, ANSWER, ROLLBACK }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
