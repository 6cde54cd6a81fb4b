// Stands in for WebRTC's VideoCodecInfo (LiveKit's livekit.org.webrtc build, not served): a codec's name.
package livekit.org.webrtc;

public class VideoCodecInfo {
    public final String name;

    public VideoCodecInfo(String name) {
        this.name = name;
    }
}
