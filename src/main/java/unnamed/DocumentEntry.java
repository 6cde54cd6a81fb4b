package unnamed;

/** Firestore Document: its key. */
public class DocumentEntry {
    public final EntryKey key;

    public DocumentEntry(EntryKey key) {
        this.key = key;
    }
}
