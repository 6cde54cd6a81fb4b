package unnamed;

import java.util.TreeSet;

/** Firestore's DocumentKey set constants: c is the empty key set. */
public final class ew0 {
    public static final tt1 c = new tt1(new TreeSet());

    private ew0() {
    }
}
