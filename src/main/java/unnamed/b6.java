package unnamed;

/** Tink's primitive constructor for the e6 key: a(key) makes the primitive. */
public final class b6 {
    final e6 key;

    private b6(e6 key) {
        this.key = key;
    }

    public static Object a(e6 key) {
        return new b6(key);
    }
}
