package unnamed;

/** Tink's HpkeDecrypt (NIST / X25519 KEMs), made from its key pair, KEM, KDF, AEAD, encapsulated key length and output prefix. */
public final class bq1 {
    final dw1 keyPair;
    final fq1 kem;
    final r4 kdf;
    final zp1 aead;
    final int encapsulatedKeyLength;
    final px outputPrefix;

    public bq1(dw1 keyPair, fq1 kem, r4 kdf, zp1 aead, int encapsulatedKeyLength, px outputPrefix) {
        this.keyPair = keyPair;
        this.kem = kem;
        this.kdf = kdf;
        this.aead = aead;
        this.encapsulatedKeyLength = encapsulatedKeyLength;
        this.outputPrefix = outputPrefix;
    }
}
