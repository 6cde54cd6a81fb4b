package unnamed;

/** The same CameraStatistics under NotificationParams' name, with its freeze watchdog and listener. */
public class CaptureStatistics extends FrameStatistics {
    public Runnable watchdog;
    public CameraEventListener eventListener;
    public int freezePeriodCount;
}
