package unnamed;

/** The document store's MutableDocument: b = document type (1 invalid, 2 found, 3 no document, 4 unknown). */
public final class MutableDocument {
    public final int b;

    public MutableDocument(int b) {
        this.b = b;
    }

    /** isFoundDocument. */
    public boolean d() {
        return b == 2;
    }
}
