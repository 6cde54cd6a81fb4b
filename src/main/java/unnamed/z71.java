package unnamed;

import java.util.Arrays;

/** Firestore's public FieldPath: a is the model path. */
public final class z71 {
    public final y71 a;

    private z71(y71 path) {
        this.a = path;
    }

    /** A dotted path: "a.b" is the segments a and b; an empty segment is refused. */
    public static z71 a(String dottedPath) {
        String[] segments = dottedPath.split("\\.", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid field path (" + dottedPath
                        + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
            }
        }
        return new z71(new y71(Arrays.asList(segments)));
    }
}
