/*
 * Delegates to ContextCompat.getNoBackupFilesDir, which returns the app's directory for files that
 * are left out of backups.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

/** androidx.core ContextCompat. */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static File getNoBackupFilesDir(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
