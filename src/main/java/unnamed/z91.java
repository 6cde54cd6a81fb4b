package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

/** FirebaseFirestoreException.Code. */
public final class z91 {
    public static final FirebaseFirestoreException.Code UNAVAILABLE = FirebaseFirestoreException.Code.UNAVAILABLE;

    private z91() {
    }
}
