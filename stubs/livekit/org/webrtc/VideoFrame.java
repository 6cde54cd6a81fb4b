// Stand-in for LiveKit's WebRTC build, livekit.org.webrtc.VideoFrame (not served): a video frame handed between sinks.
package livekit.org.webrtc;

public class VideoFrame {
}
