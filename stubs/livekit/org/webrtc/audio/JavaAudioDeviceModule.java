// Stands in for LiveKit WebRTC's JavaAudioDeviceModule (livekit.org.webrtc.audio, not served). No audio
// device is driven: d() stops it and c(settings) keeps the processing settings, under the member names the
// copied code calls.
package livekit.org.webrtc.audio;

public class JavaAudioDeviceModule {
    public boolean stopped;
    public Object processingSettings;

    /** Stops recording and playout. */
    public void d() {
        stopped = true;
    }

    /** Applies audio processing settings. */
    public void c(Object settings) {
        processingSettings = settings;
    }
}
