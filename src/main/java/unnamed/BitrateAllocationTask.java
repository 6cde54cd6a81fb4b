/*
 * Wraps one bitrate change for one stream as a Callable so it can be run later, for example on an
 * executor. call passes the stored allocation and stream index to owner.a.setRateAllocation and
 * returns whatever that call returns.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import livekit.org.webrtc.VideoEncoder;

public final class BitrateAllocationTask implements Callable {
    public final StreamEncoderWrapper owner;
    public final VideoEncoder.BitrateAllocation allocation;
    public final int streamIndex;

    public BitrateAllocationTask(StreamEncoderWrapper owner, VideoEncoder.BitrateAllocation allocation, int streamIndex) {
        this.owner = owner;
        this.allocation = allocation;
        this.streamIndex = streamIndex;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        VideoEncoder.BitrateAllocation allocation = this.allocation;
        int streamIndex = this.streamIndex;
        return this.owner.a.setRateAllocation(allocation, streamIndex);
    }
}
