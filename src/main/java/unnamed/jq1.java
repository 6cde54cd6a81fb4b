package unnamed;

/** Tink's HpkeKeyFormat proto (params = 1). */
public final class jq1 extends TinkProtoMessage {
    private static final jq1 DEFAULT_INSTANCE = new jq1();
    private int bitField0_;
    private qq1 params_;
    static {
        ProtoMessage.registerDefault(jq1.class, DEFAULT_INSTANCE);
    }

    public static qi1 z() {
        return new qi1(DEFAULT_INSTANCE);
    }

    public static jq1 A(ox data, x61 registry) throws k02 {
        return parse(DEFAULT_INSTANCE, data, registry);
    }

    public void B(qq1 params) {
        params_ = params;
        bitField0_ |= 1;
    }

    public qq1 y() {
        return params_ == null ? qq1.defaultInstance() : params_;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                new Object[] {"bitField0_", "params_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new jq1();
    }
}
