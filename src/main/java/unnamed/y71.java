package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Firestore's model FieldPath: a its segments. */
public final class y71 {
    public final List<String> a;

    public y71(List<String> segments) {
        this.a = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    /** The path with one more segment. */
    public Object b(String segment) {
        ArrayList<String> segments = new ArrayList<>(a);
        segments.add(segment);
        return new y71(segments);
    }

    public boolean h() {
        return a.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y71 && a.equals(((y71) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", a);
    }
}
