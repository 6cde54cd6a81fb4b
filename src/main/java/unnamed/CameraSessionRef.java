package unnamed;

/** WebRTC CameraSession. */
public interface CameraSessionRef {
}
