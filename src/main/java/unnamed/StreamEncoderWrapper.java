package unnamed;

import livekit.org.webrtc.VideoEncoder;

/** One simulcast stream's encoder (LiveKit's stream encoder wrapper; obfuscated name in the app's build). */
public final class StreamEncoderWrapper {
    public final VideoEncoder a;

    public StreamEncoderWrapper(VideoEncoder encoder) {
        this.a = encoder;
    }
}
