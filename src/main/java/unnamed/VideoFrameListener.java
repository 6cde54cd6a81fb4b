package unnamed;

import livekit.org.webrtc.VideoFrame;

/** A video sink that is also told when the track closes or is enabled / disabled. */
public interface VideoFrameListener {
    void onFrame2(VideoFrame frame);

    void onClosed();

    void onEnabledChanged(boolean enabled);
}
