package unnamed;

/** Firestore's CustomClassMapper: the plain Java types (maps, lists, values) pass through unchanged. */
public final class sl0 {
    private sl0() {
    }

    public static Object b(Object value, Object settings) {
        return value;
    }
}
