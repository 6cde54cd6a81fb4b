package unnamed;

/**
 * Tink's AesCtrHmacStreamingParams proto (ciphertext_segment_size = 1, derived_key_size = 2,
 * hkdf_hash_type = 3, hmac_params = 4).
 */
public final class AesCtrHmacStreamingParams extends TinkProtoMessage {
    private static final AesCtrHmacStreamingParams DEFAULT_INSTANCE = new AesCtrHmacStreamingParams();
    private int bitField0_;
    private int ciphertextSegmentSize_;
    private int derivedKeySize_;
    private int hkdfHashType_;
    private HmacParams hmacParams_;

    static {
        ProtoMessage.registerDefault(AesCtrHmacStreamingParams.class, DEFAULT_INSTANCE);
    }

    static AesCtrHmacStreamingParams of(int segmentSize, int derivedKeySize, HashTypeProto hkdfHashType, HmacParams hmacParams) {
        LiteMessageBuilder builder = new LiteMessageBuilder(DEFAULT_INSTANCE);
        builder.e();
        AesCtrHmacStreamingParams message = (AesCtrHmacStreamingParams) builder.b;
        message.ciphertextSegmentSize_ = segmentSize;
        message.derivedKeySize_ = derivedKeySize;
        message.hkdfHashType_ = hkdfHashType.number;
        if (hmacParams != null) {
            message.hmacParams_ = hmacParams;
            message.bitField0_ |= 1;
        }
        return (AesCtrHmacStreamingParams) builder.b();
    }

    static AesCtrHmacStreamingParams defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    int segmentSize() {
        return ciphertextSegmentSize_;
    }

    int derivedKeySize() {
        return derivedKeySize_;
    }

    HashTypeProto hkdfHashType() {
        return HashTypeProto.forNumber(hkdfHashType_);
    }

    HmacParams hmacParams() {
        return hmacParams_ == null ? (HmacParams) HmacParams.B().a : hmacParams_;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE,
                "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\f\u0004\u1009\u0000",
                new Object[] {"bitField0_", "ciphertextSegmentSize_", "derivedKeySize_", "hkdfHashType_", "hmacParams_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new AesCtrHmacStreamingParams();
    }
}
