package unnamed;

/** A runnable whose body is chosen by its tag (13: the channel leaves idle mode). */
public final class ExitIdleModeRunnable implements Runnable {
    public final Object owner;
    public final byte kind;

    public ExitIdleModeRunnable(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ManagedChannelImpl) ((ConnectivityStateManager) owner).a).exitIdleMode();
    }
}
