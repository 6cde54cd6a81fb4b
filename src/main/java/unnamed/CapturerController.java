package unnamed;

import livekit.org.webrtc.SurfaceTextureHelper;

/** The same CameraCapturer under NotificationParams' name: session opening and camera switching. */
public abstract class CapturerController extends CameraCapturerBase {
    public Runnable openCameraTimeout;
    public int openAttemptsRemaining;
    public boolean sessionOpening;
    /** 1 IDLE, 2 PENDING, 3 IN_PROGRESS. */
    public int switchState = 1;
    public SurfaceTextureHelper surfaceHelper;

    public abstract void createSessionInternal(int delayMs);

    public abstract void switchCameraInternal();
}
