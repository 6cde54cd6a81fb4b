/*
 * Bridges Android's SQLiteOpenHelper to a SupportSQLiteOpenHelper.Callback: the platform's create,
 * upgrade and open calls are forwarded with the raw database wrapped as a FrameworkSQLiteDatabase
 * held in a shared ValueBox.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** Room's framework open helper: SQLite's lifecycle calls go to the Room callback on the wrapped database. */
public class OpenHelper extends SQLiteOpenHelper {
    public final ValueBox dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public OpenHelper(Context context, String name, ValueBox dbRef, SupportSQLiteOpenHelper.Callback callback,
            boolean allowDataLossOnRecovery) {
        // The schema version comes from the callback, so SQLite chooses between onCreate and
        // onUpgrade against it, and no cursor factory is used.
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    private FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        // A wrapper is made only when the box lacks one, so later callbacks get the same wrapper
        // even if a different SQLiteDatabase is passed in.
        if (!(dbRef.value instanceof FrameworkSQLiteDatabase)) {
            dbRef.value = new FrameworkSQLiteDatabase(db);
        }
        return (FrameworkSQLiteDatabase) dbRef.value;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }
}
