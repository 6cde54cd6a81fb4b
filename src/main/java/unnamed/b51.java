package unnamed;

/** Tink's primitive constructor for the z4 key: a(key) makes the primitive. */
public final class b51 {
    final z4 key;

    private b51(z4 key) {
        this.key = key;
    }

    public static Object a(z4 key) {
        return new b51(key);
    }
}
