package unnamed;

import java.security.Provider;

/** Tink's merged AEAD primitives (ChaCha20Poly1305, XChaCha20Poly1305, LegacyFullAead), made from key and output prefix. */
public final class x6 {
    final byte[] key;
    final byte[] outputPrefix;
    final Object variant;

    /** LegacyFullAead: the legacy key's raw primitive, used behind its output prefix. */
    public x6(z3 primitive, byte[] outputPrefix) {
        this(null, outputPrefix, (Object) primitive);
    }

    public x6(byte[] key, byte[] outputPrefix, byte kind) {
        this(key, outputPrefix, (Object) kind);
    }

    public x6(byte[] key, byte[] outputPrefix, Provider provider) {
        this(key, outputPrefix, (Object) provider);
    }

    private x6(byte[] key, byte[] outputPrefix, Object variant) {
        this.key = key;
        this.outputPrefix = outputPrefix;
        this.variant = variant;
    }

    public static Object b(eb5 key) {
        return new Holder(key);
    }

    public static Object a(b7 key) {
        return new Holder(key);
    }

    /** A primitive built from a key of another type. */
    static final class Holder {
        final lp0 key;

        Holder(lp0 key) {
            this.key = key;
        }
    }
}
