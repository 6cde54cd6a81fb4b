/*
 * An immutable path of field-name segments: b returns a new, longer path and leaves this one
 * unchanged, and equality, hashing and printing all go by the segments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Firestore's model FieldPath: a its segments. */
public final class ModelFieldPath {
    public final List<String> a;

    public ModelFieldPath(List<String> segments) {
        // The list is copied and then wrapped, so later changes to the caller's list never reach
        // the path.
        this.a = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    /** The path with one more segment. */
    public Object b(String segment) {
        ArrayList<String> segments = new ArrayList<>(a);
        segments.add(segment);
        return new ModelFieldPath(segments);
    }

    public boolean h() {
        return a.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelFieldPath && a.equals(((ModelFieldPath) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        // Segments are joined by dots with no escaping, so [a, b] prints as a.b.
        return String.join(".", a);
    }
}
