package unnamed;

/** Tink's primitive constructor for the AesGcmSivKey key: a(key) makes the primitive. */
public final class AesGcmSiv {
    final AesGcmSivKey key;

    private AesGcmSiv(AesGcmSivKey key) {
        this.key = key;
    }

    public static Object a(AesGcmSivKey key) {
        return new AesGcmSiv(key);
    }
}
