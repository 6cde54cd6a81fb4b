// Stands in for WebRTC's VideoEncoderFactory (LiveKit's livekit.org.webrtc build, not served).
package livekit.org.webrtc;

public interface VideoEncoderFactory {
    VideoEncoder createEncoder(VideoCodecInfo info);

    VideoCodecInfo[] getSupportedCodecs();
}
