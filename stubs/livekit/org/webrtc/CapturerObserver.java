// Stands in for WebRTC's CapturerObserver (LiveKit's livekit.org.webrtc build, not served).
package livekit.org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onFrameCaptured(VideoFrame frame);
}
