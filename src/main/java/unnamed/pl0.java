package unnamed;

import livekit.org.webrtc.ExternalAudioProcessingFactory;

/** Holds LiveKit's external audio processing factory. */
public final class pl0 {
    public final ExternalAudioProcessingFactory a;

    public pl0(ExternalAudioProcessingFactory factory) {
        this.a = factory;
    }
}
