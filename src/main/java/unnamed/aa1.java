package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

/** FirebaseFirestoreException. */
public final class aa1 extends FirebaseFirestoreException {
    public aa1(String message, FirebaseFirestoreException.Code code) {
        super(message, code);
    }
}
