package unnamed;

/** Audio device events of LiveKit's audio handling. */
public interface AudioDeviceCallback {
    void stopAudioDevice();

    void applyAudioProcessing(AudioSessionEvent event);
}
