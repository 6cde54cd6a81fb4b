package unnamed;

/** Firestore's CustomClassMapper: the plain Java types (maps, lists, values) pass through unchanged. */
public final class CustomClassMapper {
    private CustomClassMapper() {
    }

    public static Object b(Object value, Object settings) {
        return value;
    }
}
