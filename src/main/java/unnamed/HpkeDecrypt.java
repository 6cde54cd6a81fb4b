package unnamed;

/** Tink's HpkeDecrypt (NIST / X25519 KEMs), made from its key pair, KEM, KDF, AEAD, encapsulated key length and output prefix. */
public final class HpkeDecrypt {
    final TaggedPairHolder keyPair;
    final HpkeKemHolder kem;
    final HpkeKdfHolder kdf;
    final HpkeAeadHolder aead;
    final int encapsulatedKeyLength;
    final ImmutableBytes outputPrefix;

    public HpkeDecrypt(TaggedPairHolder keyPair, HpkeKemHolder kem, HpkeKdfHolder kdf, HpkeAeadHolder aead, int encapsulatedKeyLength, ImmutableBytes outputPrefix) {
        this.keyPair = keyPair;
        this.kem = kem;
        this.kdf = kdf;
        this.aead = aead;
        this.encapsulatedKeyLength = encapsulatedKeyLength;
        this.outputPrefix = outputPrefix;
    }
}
