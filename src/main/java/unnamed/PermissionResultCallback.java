package unnamed;

/** An activity-result callback for a permission request (the result is a permission → granted map). */
public interface PermissionResultCallback {
    void onRequestPermissionsResult(Object result);
}
