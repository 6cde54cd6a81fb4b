package unnamed;

import livekit.org.webrtc.audio.AudioProcessingMode;

/** Two audio processing components (each on/off with its mode) for the audio device module. */
public class AudioProcessingSettings {
    public boolean primaryEnabled;
    public boolean secondaryEnabled;
    public AudioProcessingMode primaryMode;
    public AudioProcessingMode secondaryMode;
}
