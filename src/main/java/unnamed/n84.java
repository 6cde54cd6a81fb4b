package unnamed;

/** Firestore's ServerTimestampOperation; a is its instance. */
public final class n84 {
    public static final n84 a = new n84();

    private n84() {
    }
}
