package unnamed;

import android.content.Context;

/** datatransport SchemaManager: the event database at a schema version. */
public final class SchemaManager {
    /** The event store schema the app creates or migrates to. */
    public static final int SCHEMA_VERSION = 7;

    public final int schemaVersion;
    public final Context context;
    public final String databaseName;

    public SchemaManager(int schemaVersion, Context context, String databaseName) {
        this.schemaVersion = schemaVersion;
        this.context = context;
        this.databaseName = databaseName;
    }
}
