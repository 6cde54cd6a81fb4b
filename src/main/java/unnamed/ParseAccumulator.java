package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Firestore's ParseAccumulator. b is the source: 2 merge set, 3 update, 4 argument, 5 argument where
 * arrays may nest. c is the field mask, d the field transforms.
 */
public final class ParseAccumulator {
    /** The mapper settings passed to the plain-type conversion. */
    public static final Object e = new Object();
    public final int b;
    public final HashSet c = new HashSet();
    public final ArrayList d = new ArrayList();
    public final byte kind;

    public ParseAccumulator(int source, byte kind) {
        this.b = source;
        this.kind = kind;
    }

    /** The root parse context, at the empty path. */
    public ParseContext m() {
        return new ParseContext(this, new ModelFieldPath(java.util.Collections.<String>emptyList()), false);
    }
}
