package unnamed;

/** A runnable chosen by tag (4: the camera freeze watchdog of a CaptureStatistics). */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final byte kind;

    public TaskRunnable(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Counts a period with no frames and re-arms itself every 2 s; frames reset nothing here. */
    @Override
    public void run() {
        CaptureStatistics statistics = (CaptureStatistics) owner;
        if (statistics.frameCount == 0) {
            statistics.freezePeriodCount++;
            if (statistics.freezePeriodCount * 2000 >= 4000 && statistics.eventListener != null) {
                statistics.eventListener.onCameraError("Camera failure. Client must return video buffers.");
                return;
            }
        } else {
            statistics.freezePeriodCount = 0;
        }
        statistics.frameCount = 0;
        statistics.surfaceHelper.getHandler().postDelayed(this, 2000L);
    }
}
