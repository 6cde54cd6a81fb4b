package unnamed;

import com.google.protobuf.ByteString;

/** Tink's AesCtrHmacStreamingKey proto (version = 1, params = 2, key_value = 3). */
public final class l5 extends TinkProtoMessage {
    private static final l5 DEFAULT_INSTANCE = new l5();
    private int bitField0_;
    private int version_;
    private s5 params_;
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        ProtoMessage.registerDefault(l5.class, DEFAULT_INSTANCE);
    }

    public static qi1 B() {
        return new qi1(DEFAULT_INSTANCE);
    }

    public static l5 C(ox data, x61 registry) throws k02 {
        return parse(DEFAULT_INSTANCE, data, registry);
    }

    public void E(ox keyValue) {
        keyValue_ = bytes(keyValue);
    }

    public void F(s5 params) {
        params_ = params;
        bitField0_ |= 1;
    }

    public int A() {
        return version_;
    }

    public ox y() {
        return new kx(keyValue_);
    }

    public s5 z() {
        return params_ == null ? s5.defaultInstance() : params_;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u1009\u0000\u0003\n",
                new Object[] {"bitField0_", "version_", "params_", "keyValue_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new l5();
    }
}
