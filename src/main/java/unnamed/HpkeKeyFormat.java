package unnamed;

/** Tink's HpkeKeyFormat proto (params = 1). */
public final class HpkeKeyFormat extends TinkProtoMessage {
    private static final HpkeKeyFormat DEFAULT_INSTANCE = new HpkeKeyFormat();
    private int bitField0_;
    private HpkeParams params_;
    static {
        ProtoMessage.registerDefault(HpkeKeyFormat.class, DEFAULT_INSTANCE);
    }

    public static LiteMessageBuilder z() {
        return new LiteMessageBuilder(DEFAULT_INSTANCE);
    }

    public static HpkeKeyFormat A(ProtoByteString data, EmptyExtensionRegistry registry) throws InvalidProtoException {
        return parse(DEFAULT_INSTANCE, data, registry);
    }

    public void B(HpkeParams params) {
        params_ = params;
        bitField0_ |= 1;
    }

    public HpkeParams y() {
        return params_ == null ? HpkeParams.defaultInstance() : params_;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                new Object[] {"bitField0_", "params_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new HpkeKeyFormat();
    }
}
