package unnamed;

/** Tink's LegacyFullHybridEncrypt: the primitive of a legacy key and the key's output prefix. */
public final class wa2 {
    final tr1 primitive;
    final byte[] outputPrefix;

    public wa2(tr1 primitive, byte[] outputPrefix) {
        this.primitive = primitive;
        this.outputPrefix = outputPrefix;
    }
}
