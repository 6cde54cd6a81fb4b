// Stand-in for LiveKit's WebRTC build, livekit.org.webrtc.RtpReceiver (not served): a track receiver.
package livekit.org.webrtc;

public class RtpReceiver {
}
