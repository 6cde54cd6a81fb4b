package unnamed;

/** The delayed tasks of an event loop, with the loop's last seen time. */
public final class DelayedTaskQueue extends SafeHeap {
    public long timeNow;

    public DelayedTaskQueue(long timeNow) {
        this.timeNow = timeNow;
    }
}
