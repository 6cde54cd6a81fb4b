package unnamed;

import java.util.TreeSet;

/** Firestore's DocumentKey set constants: c is the empty key set. */
public final class DocumentKeySets {
    public static final ImmutableSortedSet c = new ImmutableSortedSet(new TreeSet());

    private DocumentKeySets() {
    }
}
