package unnamed;

/** Tink's primitive constructor for the k7 key: a(key) makes the primitive. */
public final class g7 {
    final k7 key;

    private g7(k7 key) {
        this.key = key;
    }

    public static Object a(k7 key) {
        return new g7(key);
    }
}
