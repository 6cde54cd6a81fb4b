package unnamed;

/** Firestore's ServerTimestampOperation; a is its instance. */
public final class ServerTimestampOperation {
    public static final ServerTimestampOperation a = new ServerTimestampOperation();

    private ServerTimestampOperation() {
    }
}
