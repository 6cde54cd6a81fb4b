/*
 * Keeps one LiveKit external audio processing factory, fixed at construction in the final field a.
 */
package unnamed;

import livekit.org.webrtc.ExternalAudioProcessingFactory;

/** Holds LiveKit's external audio processing factory. */
public final class AudioProcessingFactoryHolder {
    public final ExternalAudioProcessingFactory a;

    public AudioProcessingFactoryHolder(ExternalAudioProcessingFactory factory) {
        this.a = factory;
    }
}
