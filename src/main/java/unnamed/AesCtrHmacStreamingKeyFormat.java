package unnamed;

/** Tink's AesCtrHmacStreamingKeyFormat proto (params = 1, key_size = 2, version = 3). */
public final class AesCtrHmacStreamingKeyFormat extends TinkProtoMessage {
    private static final AesCtrHmacStreamingKeyFormat DEFAULT_INSTANCE = new AesCtrHmacStreamingKeyFormat();
    private int bitField0_;
    private AesCtrHmacStreamingParams params_;
    private int keySize_;
    private int version_;

    static {
        ProtoMessage.registerDefault(AesCtrHmacStreamingKeyFormat.class, DEFAULT_INSTANCE);
    }

    public static LiteMessageBuilder A() {
        return new LiteMessageBuilder(DEFAULT_INSTANCE);
    }

    public static AesCtrHmacStreamingKeyFormat B(ProtoByteString data, EmptyExtensionRegistry registry) throws InvalidProtoException {
        return parse(DEFAULT_INSTANCE, data, registry);
    }

    public void C(int keySize) {
        keySize_ = keySize;
    }

    public void D(AesCtrHmacStreamingParams params) {
        params_ = params;
        bitField0_ |= 1;
    }

    public int y() {
        return keySize_;
    }

    public AesCtrHmacStreamingParams z() {
        return params_ == null ? AesCtrHmacStreamingParams.defaultInstance() : params_;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u000b\u0003\u000b",
                new Object[] {"bitField0_", "params_", "keySize_", "version_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new AesCtrHmacStreamingKeyFormat();
    }
}
