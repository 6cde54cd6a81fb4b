package unnamed;

/** Firestore's ParseContext: c the accumulator, d the field path (null inside arrays), b whether in an array. */
public final class ParseContext {
    public final boolean b;
    public final Object c;
    public final Object d;

    public ParseContext(ParseAccumulator accumulator, ModelFieldPath path, boolean arrayElement) {
        this.c = accumulator;
        this.d = path;
        this.b = arrayElement;
    }

    private ParseAccumulator accumulator() {
        return (ParseAccumulator) c;
    }

    /** Adds path to the field mask. */
    public void a(ModelFieldPath path) {
        accumulator().c.add(path);
    }

    /** The context for a child path. */
    public ParseContext d(ModelFieldPath path) {
        return new ParseContext(accumulator(), path, false);
    }

    /** An invalid-data error naming the field. */
    public RuntimeException f(String message) {
        ModelFieldPath path = (ModelFieldPath) d;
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
