package unnamed;

/** Tink's LegacyFullHybridDecrypt: the primitive of a legacy key and the key's output prefix. */
public final class LegacyFullHybridDecrypt {
    final HybridDecryptPrimitive primitive;
    final byte[] outputPrefix;

    public LegacyFullHybridDecrypt(HybridDecryptPrimitive primitive, byte[] outputPrefix) {
        this.primitive = primitive;
        this.outputPrefix = outputPrefix;
    }
}
