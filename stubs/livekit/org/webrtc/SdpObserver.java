// Stand-in for LiveKit's WebRTC build, livekit.org.webrtc.SdpObserver (not served): the callbacks of an SDP create / set operation.
package livekit.org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
