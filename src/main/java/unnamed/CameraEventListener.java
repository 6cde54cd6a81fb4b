/*
 * Lists the callbacks a camera capturer reports: errors, disconnection, opening a named camera,
 * the first frame, and closing.
 */
package unnamed;

/** WebRTC CameraVideoCapturer.CameraEventsHandler. */
public interface CameraEventListener {
    void onCameraError(String description);

    void onCameraDisconnected();

    void onCameraOpening(String cameraName);

    void onFirstFrameAvailable();

    void onCameraClosed();
}
