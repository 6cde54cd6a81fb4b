// Stand-in for LiveKit's WebRTC build, livekit.org.webrtc.PeerConnection (not served): a peer connection without media (no media server): it keeps the remote description, the signalling state and its senders; the app's build calls some members by obfuscated names (q sets the remote description, o removes a sender).
package livekit.org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class PeerConnection {
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public static class RTCConfiguration {
    }

    public interface Observer {
    }

    public final RTCConfiguration configuration;
    public final Observer observer;
    private final List<RtpSender> senders = new ArrayList<>();
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;

    public PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    public synchronized SignalingState signalingState() {
        return signalingState;
    }

    public synchronized SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /** Sets the remote description: an offer leaves the connection waiting to answer, an answer makes it stable. */
    public void q(SdpObserver sdpObserver, SessionDescription sdp) {
        synchronized (this) {
            if (signalingState == SignalingState.CLOSED) {
                sdpObserver.onSetFailure("The peer connection is closed.");
                return;
            }
            remoteDescription = sdp;
            signalingState = sdp.type == SessionDescription.Type.OFFER
                    ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE;
        }
        sdpObserver.onSetSuccess();
    }

    public synchronized RtpSender addSender(RtpSender sender) {
        senders.add(sender);
        return sender;
    }

    /** Removes [sender]; false when it was not one of this connection's. */
    public synchronized boolean o(RtpSender sender) {
        return senders.remove(sender);
    }

    public synchronized void close() {
        signalingState = SignalingState.CLOSED;
    }
}
