package unnamed;

import java.security.SecureRandom;

/** Firestore's Util: a is its random source. */
public final class FirestoreUtil {
    public static final SecureRandom a = new SecureRandom();

    private FirestoreUtil() {
    }
}
