package unnamed;

import java.util.Arrays;

/** Firestore's public FieldPath: a is the model path. */
public final class PublicFieldPath {
    public final ModelFieldPath a;

    private PublicFieldPath(ModelFieldPath path) {
        this.a = path;
    }

    /** A dotted path: "a.b" is the segments a and b; an empty segment is refused. */
    public static PublicFieldPath a(String dottedPath) {
        String[] segments = dottedPath.split("\\.", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid field path (" + dottedPath
                        + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
            }
        }
        return new PublicFieldPath(new ModelFieldPath(Arrays.asList(segments)));
    }
}
