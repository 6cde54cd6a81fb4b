package unnamed;

import android.content.Context;

/** datatransport SchemaManager: the event database at a schema version. */
public final class l34 {
    /** The event store schema the app creates or migrates to. */
    public static final int SCHEMA_VERSION = 7;

    public final int schemaVersion;
    public final Context context;
    public final String databaseName;

    public l34(int schemaVersion, Context context, String databaseName) {
        this.schemaVersion = schemaVersion;
        this.context = context;
        this.databaseName = databaseName;
    }
}
