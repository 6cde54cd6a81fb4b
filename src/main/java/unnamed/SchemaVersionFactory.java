package unnamed;

/** datatransport's schema-version provider: a gives the event store's schema version. */
public final class SchemaVersionFactory {
    public static final InstanceProvider a = () -> SchemaManager.SCHEMA_VERSION;

    private SchemaVersionFactory() {
    }
}
