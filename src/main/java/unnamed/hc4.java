package unnamed;

import livekit.org.webrtc.VideoEncoder;

/** One simulcast stream's encoder (LiveKit's stream encoder wrapper; obfuscated name in the app's build). */
public final class hc4 {
    public final VideoEncoder a;

    public hc4(VideoEncoder encoder) {
        this.a = encoder;
    }
}
