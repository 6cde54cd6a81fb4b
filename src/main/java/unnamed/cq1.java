package unnamed;

/** Tink's HpkeEncrypt, made from the recipient public key, KEM, KDF, AEAD and output prefix. */
public final class cq1 {
    final px publicKey;
    final fq1 kem;
    final r4 kdf;
    final zp1 aead;
    final px outputPrefix;

    public cq1(px publicKey, fq1 kem, r4 kdf, zp1 aead, px outputPrefix) {
        this.publicKey = publicKey;
        this.kem = kem;
        this.kdf = kdf;
        this.aead = aead;
        this.outputPrefix = outputPrefix;
    }
}
