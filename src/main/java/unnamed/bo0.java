package unnamed;

/** Firestore's ParseContext: c the accumulator, d the field path (null inside arrays), b whether in an array. */
public final class bo0 {
    public final boolean b;
    public final Object c;
    public final Object d;

    public bo0(rl0 accumulator, y71 path, boolean arrayElement) {
        this.c = accumulator;
        this.d = path;
        this.b = arrayElement;
    }

    private rl0 accumulator() {
        return (rl0) c;
    }

    /** Adds path to the field mask. */
    public void a(y71 path) {
        accumulator().c.add(path);
    }

    /** The context for a child path. */
    public bo0 d(y71 path) {
        return new bo0(accumulator(), path, false);
    }

    /** An invalid-data error naming the field. */
    public RuntimeException f(String message) {
        y71 path = (y71) d;
        String where = path == null || path.h() ? "" : " (found in field " + path + ")";
        return new IllegalArgumentException("Invalid data. " + message + where);
    }

    /** Whether the data is written (set or update) rather than a query argument. */
    public boolean h() {
        int source = accumulator().b;
        return source == 1 || source == 2 || source == 3;
    }

    /** A written field name may not be a reserved __name__. */
    public void r(String key) {
        if (key.isEmpty()) {
            throw f("Document fields must not be empty");
        }
        if (h() && key.startsWith("__") && key.endsWith("__")) {
            throw f("Document fields cannot begin and end with \"__\"");
        }
    }
}
