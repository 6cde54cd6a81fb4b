package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Room's SharedSQLiteStatement: its SQL and the database that compiles it. */
public abstract class StatementSource {
    public SQLiteDatabase database;

    public abstract String sql();
}
