/*
 * Wraps one byte-string wrapper in a final field set at construction.
 */
package unnamed;

/** Firestore's Blob. */
public final class FirestoreBlob {
    public final ByteStringWrapper a;

    public FirestoreBlob(ByteStringWrapper bytes) {
        this.a = bytes;
    }
}
