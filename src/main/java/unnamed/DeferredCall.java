package unnamed;

import android.database.sqlite.SQLiteStatement;

/** A prepared statement run later. */
public class DeferredCall {
    public SQLiteStatement callee;
}
