// Stand-in for LiveKit's WebRTC build, livekit.org.webrtc.VideoSink (not served): a receiver of video frames.
package livekit.org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
