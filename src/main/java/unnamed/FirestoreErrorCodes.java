/*
 * Exposes Firestore's UNAVAILABLE error code as a constant; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

/** FirebaseFirestoreException.Code. */
public final class FirestoreErrorCodes {
    public static final FirebaseFirestoreException.Code UNAVAILABLE = FirebaseFirestoreException.Code.UNAVAILABLE;

    private FirestoreErrorCodes() {
    }
}
