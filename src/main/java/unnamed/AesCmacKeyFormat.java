package unnamed;

/** Tink's AesCmacKeyFormat proto (key_size = 1, params = 2). */
public final class AesCmacKeyFormat extends TinkProtoMessage {
    private static final AesCmacKeyFormat DEFAULT_INSTANCE = new AesCmacKeyFormat();
    private int bitField0_;
    private int keySize_;
    private AesCmacParams params_;

    static {
        ProtoMessage.registerDefault(AesCmacKeyFormat.class, DEFAULT_INSTANCE);
    }

    public static LiteMessageBuilder A() {
        return new LiteMessageBuilder(DEFAULT_INSTANCE);
    }

    public static AesCmacKeyFormat B(ProtoByteString data, EmptyExtensionRegistry registry) throws InvalidProtoException {
        return parse(DEFAULT_INSTANCE, data, registry);
    }

    public void C(int keySize) {
        keySize_ = keySize;
    }

    public void D(AesCmacParams params) {
        params_ = params;
        bitField0_ |= 1;
    }

    public int y() {
        return keySize_;
    }

    public AesCmacParams z() {
        return params_ == null ? (AesCmacParams) AesCmacParams.A().a : params_;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u1009\u0000",
                new Object[] {"bitField0_", "keySize_", "params_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new AesCmacKeyFormat();
    }
}
