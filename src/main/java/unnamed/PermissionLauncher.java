package unnamed;

/** An activity-result launcher that asks for one permission (androidx.activity's ActivityResultLauncher). */
public final class PermissionLauncher {
    public final androidx.activity.result.ActivityResultLauncher<String> launcher;

    public PermissionLauncher(androidx.activity.result.ActivityResultLauncher<String> launcher) {
        this.launcher = launcher;
    }

    public void launch(String permission) {
        launcher.launch(permission);
    }
}
