package unnamed;

import com.google.protobuf.ByteString;

/** Tink's AesCmacKey proto (version = 1, key_value = 2, params = 3). */
public final class m4 extends TinkProtoMessage {
    private static final m4 DEFAULT_INSTANCE = new m4();
    private int bitField0_;
    private int version_;
    private ByteString keyValue_ = ByteString.EMPTY;
    private u4 params_;

    static {
        ProtoMessage.registerDefault(m4.class, DEFAULT_INSTANCE);
    }

    public static qi1 B() {
        return new qi1(DEFAULT_INSTANCE);
    }

    public static m4 C(ox data, x61 registry) throws k02 {
        return parse(DEFAULT_INSTANCE, data, registry);
    }

    public void E(ox keyValue) {
        keyValue_ = bytes(keyValue);
    }

    public void F(u4 params) {
        params_ = params;
        bitField0_ |= 1;
    }

    public int A() {
        return version_;
    }

    public ox y() {
        return new kx(keyValue_);
    }

    public u4 z() {
        return params_ == null ? (u4) u4.A().a : params_;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\n\u0003\u1009\u0000",
                new Object[] {"bitField0_", "version_", "keyValue_", "params_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new m4();
    }
}
