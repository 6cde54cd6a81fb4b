/*
 * Checks through ContextCompat whether the app holds a runtime permission, returning
 * PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
 */
package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** androidx.core's permission check (0 = granted). */
public final class ContextPermissions {
    private ContextPermissions() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
