package unnamed;

import livekit.org.webrtc.DataChannel;

/** A WebRTC data channel kept by a LiveKit data track. */
public class DataChannelHolder {
    public DataChannel channel;

    public DataChannel.State state() {
        return channel.state();
    }
}
