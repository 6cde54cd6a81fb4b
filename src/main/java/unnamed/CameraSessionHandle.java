package unnamed;

/** The same CameraSession under NotificationParams' name. */
public interface CameraSessionHandle extends CameraSessionRef {
}
