package unnamed;

import java.security.SecureRandom;

/** Firestore's Util: a is its random source. */
public final class v15 {
    public static final SecureRandom a = new SecureRandom();

    private v15() {
    }
}
