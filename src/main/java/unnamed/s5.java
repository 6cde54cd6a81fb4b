package unnamed;

/**
 * Tink's AesCtrHmacStreamingParams proto (ciphertext_segment_size = 1, derived_key_size = 2,
 * hkdf_hash_type = 3, hmac_params = 4).
 */
public final class s5 extends TinkProtoMessage {
    private static final s5 DEFAULT_INSTANCE = new s5();
    private int bitField0_;
    private int ciphertextSegmentSize_;
    private int derivedKeySize_;
    private int hkdfHashType_;
    private zn1 hmacParams_;

    static {
        ProtoMessage.registerDefault(s5.class, DEFAULT_INSTANCE);
    }

    static s5 of(int segmentSize, int derivedKeySize, vm1 hkdfHashType, zn1 hmacParams) {
        qi1 builder = new qi1(DEFAULT_INSTANCE);
        builder.e();
        s5 message = (s5) builder.b;
        message.ciphertextSegmentSize_ = segmentSize;
        message.derivedKeySize_ = derivedKeySize;
        message.hkdfHashType_ = hkdfHashType.number;
        if (hmacParams != null) {
            message.hmacParams_ = hmacParams;
            message.bitField0_ |= 1;
        }
        return (s5) builder.b();
    }

    static s5 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    int segmentSize() {
        return ciphertextSegmentSize_;
    }

    int derivedKeySize() {
        return derivedKeySize_;
    }

    vm1 hkdfHashType() {
        return vm1.forNumber(hkdfHashType_);
    }

    zn1 hmacParams() {
        return hmacParams_ == null ? (zn1) zn1.B().a : hmacParams_;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE,
                "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\f\u0004\u1009\u0000",
                new Object[] {"bitField0_", "ciphertextSegmentSize_", "derivedKeySize_", "hkdfHashType_", "hmacParams_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new s5();
    }
}
