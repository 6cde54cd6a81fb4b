// Stands in for LiveKit WebRTC's audio processing mode (livekit.org.webrtc.audio, not served).
package livekit.org.webrtc.audio;

public enum AudioProcessingMode {
    AUTOMATIC
}
