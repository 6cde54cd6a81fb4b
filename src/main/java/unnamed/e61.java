package unnamed;

/** datatransport's schema-version provider: a gives the event store's schema version. */
public final class e61 {
    public static final sl3 a = () -> l34.SCHEMA_VERSION;

    private e61() {
    }
}
