package unnamed;

import livekit.org.webrtc.VideoCodecStatus;
import livekit.org.webrtc.VideoEncoder;

/** LiveKit's wrapper around a Java video encoder: every call goes to the wrapped encoder. */
public final class EncoderWrapper implements VideoEncoder {
    public final VideoEncoder encoder;

    public EncoderWrapper(VideoEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public VideoCodecStatus setRateAllocation(BitrateAllocation allocation, int framerate) {
        return encoder.setRateAllocation(allocation, framerate);
    }
}
