package unnamed;

import java.security.Provider;

/** Tink's merged AEAD primitives (ChaCha20Poly1305, XChaCha20Poly1305, LegacyFullAead), made from key and output prefix. */
public final class PrefixedAead {
    final byte[] key;
    final byte[] outputPrefix;
    final Object variant;

    /** LegacyFullAead: the legacy key's raw primitive, used behind its output prefix. */
    public PrefixedAead(LegacyAead primitive, byte[] outputPrefix) {
        this(null, outputPrefix, (Object) primitive);
    }

    public PrefixedAead(byte[] key, byte[] outputPrefix, byte kind) {
        this(key, outputPrefix, (Object) kind);
    }

    public PrefixedAead(byte[] key, byte[] outputPrefix, Provider provider) {
        this(key, outputPrefix, (Object) provider);
    }

    private PrefixedAead(byte[] key, byte[] outputPrefix, Object variant) {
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
        final TinkKey key;

        Holder(TinkKey key) {
            this.key = key;
        }
    }
}
