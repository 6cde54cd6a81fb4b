/*
 * Mutable settings bundle for opening an SQLite database through a support open helper; callers
 * fill the public fields directly.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Room's FrameworkSQLiteOpenHelper settings. */
public class OpenHelperConfig {
    public Context context;
    public String name;
    public SupportSQLiteOpenHelper.Callback callback;
    public boolean useNoBackupDirectory;
    public boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;
}
