package unnamed;

/** Tink's HpkeEncrypt, made from the recipient public key, KEM, KDF, AEAD and output prefix. */
public final class HpkeEncrypt {
    final ImmutableBytes publicKey;
    final HpkeKemHolder kem;
    final HpkeKdfHolder kdf;
    final HpkeAeadHolder aead;
    final ImmutableBytes outputPrefix;

    public HpkeEncrypt(ImmutableBytes publicKey, HpkeKemHolder kem, HpkeKdfHolder kdf, HpkeAeadHolder aead, ImmutableBytes outputPrefix) {
        this.publicKey = publicKey;
        this.kem = kem;
        this.kdf = kdf;
        this.aead = aead;
        this.outputPrefix = outputPrefix;
    }
}
