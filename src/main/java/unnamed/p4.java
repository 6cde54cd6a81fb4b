package unnamed;

/** Tink's AesCmacKeyFormat proto (key_size = 1, params = 2). */
public final class p4 extends TinkProtoMessage {
    private static final p4 DEFAULT_INSTANCE = new p4();
    private int bitField0_;
    private int keySize_;
    private u4 params_;

    static {
        ProtoMessage.registerDefault(p4.class, DEFAULT_INSTANCE);
    }

    public static qi1 A() {
        return new qi1(DEFAULT_INSTANCE);
    }

    public static p4 B(ox data, x61 registry) throws k02 {
        return parse(DEFAULT_INSTANCE, data, registry);
    }

    public void C(int keySize) {
        keySize_ = keySize;
    }

    public void D(u4 params) {
        params_ = params;
        bitField0_ |= 1;
    }

    public int y() {
        return keySize_;
    }

    public u4 z() {
        return params_ == null ? (u4) u4.A().a : params_;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u1009\u0000",
                new Object[] {"bitField0_", "keySize_", "params_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new p4();
    }
}
