/*
 * Holds a gRPC channel's shared state: the current subchannel picker, a shutdown flag, the delayed
 * transport and the sync-context executor. exitIdleMode only clears the idle flag, which starts as
 * true.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** gRPC ManagedChannelImpl: its picker, shutdown flag, delayed transport and sync context. */
public final class ManagedChannelImpl {
    public volatile SubchannelPicker U;
    public final AtomicBoolean c0 = new AtomicBoolean();
    public final ClientTransport a0;
    public final Executor I;
    public volatile boolean idle = true;

    public ManagedChannelImpl(ClientTransport delayedTransport, Executor syncContext) {
        this.a0 = delayedTransport;
        this.I = syncContext;
    }

    public void exitIdleMode() {
        idle = false;
    }
}
