package unnamed;

/** Guava Preconditions. */
public final class kr2 {
    private kr2() {
    }

    public static Object n(Object reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name);
        }
        return reference;
    }
}
