// Stands in for LiveKit WebRTC's per-component audio processing options (livekit.org.webrtc.audio, not
// served): a is enabled, b is the mode.
package livekit.org.webrtc.audio;

public final class AudioProcessingComponentOptions {
    public final boolean a;
    public final AudioProcessingMode b;

    public AudioProcessingComponentOptions(boolean enabled, AudioProcessingMode mode) {
        this.a = enabled;
        this.b = mode;
    }
}
