package unnamed;

/** Tink's HmacKeyFormat proto (params = 1, key_size = 2, version = 3). */
public final class HmacKeyFormat extends TinkProtoMessage {
    private static final HmacKeyFormat DEFAULT_INSTANCE = new HmacKeyFormat();
    private int bitField0_;
    private HmacParams params_;
    private int keySize_;
    private int version_;
    static {
        ProtoMessage.registerDefault(HmacKeyFormat.class, DEFAULT_INSTANCE);
    }

    public static LiteMessageBuilder C() {
        return new LiteMessageBuilder(DEFAULT_INSTANCE);
    }

    public static HmacKeyFormat D(ProtoByteString data, EmptyExtensionRegistry registry) throws InvalidProtoException {
        return parse(DEFAULT_INSTANCE, data, registry);
    }

    public void F(HmacParams params) {
        params_ = params;
        bitField0_ |= 1;
    }

    public void E(int keySize) {
        keySize_ = keySize;
    }

    public int B() {
        return version_;
    }

    public int z() {
        return keySize_;
    }

    public HmacParams A() {
        return params_ == null ? (HmacParams) HmacParams.B().a : params_;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u000b\u0003\u000b",
                new Object[] {"bitField0_", "params_", "keySize_", "version_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new HmacKeyFormat();
    }
}
