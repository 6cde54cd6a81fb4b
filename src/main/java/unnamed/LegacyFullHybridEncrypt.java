package unnamed;

/** Tink's LegacyFullHybridEncrypt: the primitive of a legacy key and the key's output prefix. */
public final class LegacyFullHybridEncrypt {
    final HybridEncryptPrimitive primitive;
    final byte[] outputPrefix;

    public LegacyFullHybridEncrypt(HybridEncryptPrimitive primitive, byte[] outputPrefix) {
        this.primitive = primitive;
        this.outputPrefix = outputPrefix;
    }
}
