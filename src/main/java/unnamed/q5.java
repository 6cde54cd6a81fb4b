package unnamed;

/**
 * Tink's AesCtrHmacStreamingParameters: a = key size in bytes; the derived key size, HKDF hash,
 * HMAC hash and tag size and the ciphertext segment size.
 */
public final class q5 extends d93 {
    public final Integer a;
    final int derivedKeySize;
    final vm1 hkdfHashType;
    final vm1 hmacHashType;
    final int hmacTagSize;
    final int segmentSize;

    q5(Integer a, int derivedKeySize, vm1 hkdfHashType, vm1 hmacHashType, int hmacTagSize, int segmentSize) {
        this.a = a;
        this.derivedKeySize = derivedKeySize;
        this.hkdfHashType = hkdfHashType;
        this.hmacHashType = hmacHashType;
        this.hmacTagSize = hmacTagSize;
        this.segmentSize = segmentSize;
    }
}
