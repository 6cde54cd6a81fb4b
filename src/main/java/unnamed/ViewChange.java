package unnamed;

/** Firestore DocumentViewChange: a change type on a document. */
public final class ViewChange {
    public final ChangeKind type;
    public final DocumentEntry document;

    public ViewChange(ChangeKind type, DocumentEntry document) {
        this.type = type;
        this.document = document;
    }
}
