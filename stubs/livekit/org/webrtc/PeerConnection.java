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
    private final List<IceCandidate> candidates = new ArrayList<>();
    private RTCConfiguration currentConfiguration;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;

    public PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.currentConfiguration = configuration;
        this.observer = observer;
    }

    public synchronized boolean setConfiguration(RTCConfiguration configuration) {
        currentConfiguration = configuration;
        return signalingState != SignalingState.CLOSED;
    }

    public synchronized RTCConfiguration getConfiguration() {
        return currentConfiguration;
    }

    /** Adds a remote candidate; refused before a remote description is set or once closed. */
    public synchronized boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null || signalingState == SignalingState.CLOSED) {
            return false;
        }
        candidates.add(candidate);
        return true;
    }

    public synchronized List<IceCandidate> getRemoteCandidates() {
        return new ArrayList<>(candidates);
    }

    public synchronized SessionDescription getLocalDescription() {
        return localDescription;
    }

    /**
     * Creates the answer to the remote offer. With no media to negotiate, the answer mirrors the offer's lines.
     */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SessionDescription offer;
        synchronized (this) {
            offer = signalingState == SignalingState.HAVE_REMOTE_OFFER ? remoteDescription : null;
        }
        if (offer == null) {
            sdpObserver.onCreateFailure("There is no remote offer to answer.");
        } else {
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, offer.description));
        }
    }

    /** Sets the local description: an answer to the remote offer makes the connection stable. */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        synchronized (this) {
            if (signalingState == SignalingState.CLOSED) {
                sdpObserver.onSetFailure("The peer connection is closed.");
                return;
            }
            localDescription = sdp;
            signalingState = sdp.type == SessionDescription.Type.OFFER
                    ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE;
        }
        sdpObserver.onSetSuccess();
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
