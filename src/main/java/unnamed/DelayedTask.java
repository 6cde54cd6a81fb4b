package unnamed;

/**
 * Delayed task ordered by nanoTime. _heap holds its queue, or REMOVED_TASK once disposed, after
 * which it is never queued again.
 */
public abstract class DelayedTask implements Runnable, Comparable, Disposable {

    private volatile Object _heap;

    public long nanoTime;
    public int heapIndex;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
        // -1 means the task is not in a heap.
        this.heapIndex = -1;
    }

    @Override
    public final void dispose() {
        // Idempotent. The task lock is taken before the queue lock, the same order as in
        // tryAddToQueue.
        synchronized (this) {
            MarkerSymbol removedTask;
            Object heap = this._heap;
            removedTask = EventLoopConstants.REMOVED_TASK;
            if (heap == removedTask) {
                return;
            }
            DelayedTaskQueue queue = heap instanceof DelayedTaskQueue ? (DelayedTaskQueue) heap : null;
            if (queue != null) {
                synchronized (queue) {
                    Object currentHeap = this._heap;
                    if ((currentHeap instanceof SafeHeap ? (SafeHeap) currentHeap : null) != null) {
                        queue.removeAtImpl(this.heapIndex);
                    }
                }
            }
            // Marked removed even without a queue, so a later tryAddToQueue returns 2.
            this._heap = removedTask;
        }
    }

    /**
     * Returns 0 when queued, 1 when the dispatcher has completed, and 2 when the task was
     * disposed.
     */
    public final int tryAddToQueue(long now, DelayedTaskQueue delayed, EventLoopBase dispatcher) {
        int result;
        synchronized (this) {
            if (this._heap == EventLoopConstants.REMOVED_TASK) {
                return 2;
            }
            synchronized (delayed) {
                DelayedTask[] tasks = delayed.tasks;
                if (UnsafeAccess.UNSAFE.getIntVolatile(dispatcher, EventLoopBase.IS_COMPLETED_OFFSET) == 1) {
                    result = 1;
                } else {
                    DelayedTask firstTask = tasks != null ? tasks[0] : null;
                    if (firstTask == null) {
                        delayed.timeNow = now;
                    } else {
                        long nanoTime = firstTask.nanoTime;
                        // Times are compared by difference so the order survives long overflow.
                        // timeNow only moves forward.
                        if (nanoTime - now < 0) {
                            now = nanoTime;
                        }
                        if (now - delayed.timeNow > 0) {
                            delayed.timeNow = now;
                        }
                    }
                    // A task due before timeNow is clamped to timeNow, never earlier.
                    if (this.nanoTime - delayed.timeNow < 0) {
                        this.nanoTime = delayed.timeNow;
                    }
                    delayed.addImpl(this);
                    result = 0;
                }
            }
            return result;
        }
    }

    @Override
    public final int compareTo(Object o) {
        // Difference-based so that wrapped nanoTime values still order correctly.
        long j = this.nanoTime - ((DelayedTask) o).nanoTime;
        if (j > 0) {
            return 1;
        }
        if (j < 0) {
            return -1;
        }
        return 0;
    }

    public final void setHeap(DelayedTaskQueue delayedTaskQueue) {
        // Attaching a disposed task fails.
        if (this._heap != EventLoopConstants.REMOVED_TASK) {
            this._heap = delayedTaskQueue;
            return;
        }
        Failures.illegalArgument("Failed requirement.");
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + ']';
    }
}
