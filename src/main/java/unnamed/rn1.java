package unnamed;

import com.google.protobuf.ByteString;

/** Tink's HmacKey proto (version = 1, params = 2, key_value = 3). */
public final class rn1 extends TinkProtoMessage {
    private static final rn1 DEFAULT_INSTANCE = new rn1();
    private int bitField0_;
    private int version_;
    private zn1 params_;
    private ByteString keyValue_ = ByteString.EMPTY;
    static {
        ProtoMessage.registerDefault(rn1.class, DEFAULT_INSTANCE);
    }

    public static qi1 C() {
        return new qi1(DEFAULT_INSTANCE);
    }

    public static rn1 D(ox data, x61 registry) throws k02 {
        return parse(DEFAULT_INSTANCE, data, registry);
    }

    public void G(zn1 params) {
        params_ = params;
        bitField0_ |= 1;
    }

    public void F(ox keyValue) {
        keyValue_ = bytes(keyValue);
    }

    public int B() {
        return version_;
    }

    public ox z() {
        return new kx(keyValue_);
    }

    public zn1 A() {
        return params_ == null ? (zn1) zn1.B().a : params_;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u1009\u0000\u0003\n",
                new Object[] {"bitField0_", "version_", "params_", "keyValue_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new rn1();
    }
}
