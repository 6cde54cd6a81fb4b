package unnamed;

/** Tink's LegacyFullHybridDecrypt: the primitive of a legacy key and the key's output prefix. */
public final class va2 {
    final sr1 primitive;
    final byte[] outputPrefix;

    public va2(sr1 primitive, byte[] outputPrefix) {
        this.primitive = primitive;
        this.outputPrefix = outputPrefix;
    }
}
