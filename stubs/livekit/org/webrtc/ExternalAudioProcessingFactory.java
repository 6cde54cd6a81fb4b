// Stands in for LiveKit WebRTC's ExternalAudioProcessingFactory (livekit.org.webrtc, not served): the
// factory for app-supplied audio processing; no processing is run here.
package livekit.org.webrtc;

public class ExternalAudioProcessingFactory {
}
