/*
 * Holds a camera capturer's shared state (handler, observer, event listener, session, statistics)
 * guarded by stateLock, and lets subclasses check that they run on the camera thread; subclasses
 * supply stopCapture.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import livekit.org.webrtc.CapturerObserver;

/** WebRTC CameraCapturer: its state under stateLock, run on the camera thread. */
public abstract class CameraCapturerBase {
    public final Object stateLock = new Object();
    public Handler cameraThreadHandler;
    public CapturerObserver capturerObserver;
    public CameraEventListener eventsHandler;
    public CameraSessionRef currentSession;
    public FrameStatistics cameraStatistics;
    public String cameraName;
    public boolean firstFrameObserved;

    public void checkIsOnCameraThread() {
        // Compares loopers, so a call from any thread other than the camera handler's fails.
        if (Looper.myLooper() != cameraThreadHandler.getLooper()) {
            throw new IllegalStateException("Wrong thread");
        }
    }

    public abstract void stopCapture();
}
