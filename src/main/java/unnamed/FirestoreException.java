/*
 * Builds a Firestore exception from a message and an error code, both passed unchanged to the
 * superclass.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

/** FirebaseFirestoreException. */
public final class FirestoreException extends FirebaseFirestoreException {
    public FirestoreException(String message, FirebaseFirestoreException.Code code) {
        super(message, code);
    }
}
