// Stand-in for LiveKit's WebRTC build, livekit.org.webrtc.VideoEncoder (not served): an encoder that takes bitrate allocations.
package livekit.org.webrtc;

public interface VideoEncoder {
    final class BitrateAllocation {
        public final int[][] bitratesBbs;

        public BitrateAllocation(int[][] bitratesBbs) {
            this.bitratesBbs = bitratesBbs;
        }
    }

    VideoCodecStatus setRateAllocation(BitrateAllocation allocation, int framerate);
}
