package unnamed;

import com.google.protobuf.ByteString;

/** Tink's HpkePublicKey proto (version = 1, params = 2, public_key = 3). */
public final class xq1 extends TinkProtoMessage {
    private static final xq1 DEFAULT_INSTANCE = new xq1();
    private int bitField0_;
    private int version_;
    private qq1 params_;
    private ByteString publicKey_ = ByteString.EMPTY;
    static {
        ProtoMessage.registerDefault(xq1.class, DEFAULT_INSTANCE);
    }

    static xq1 of(qq1 params, byte[] publicKey) {
        qi1 builder = new qi1(DEFAULT_INSTANCE);
        builder.e();
        xq1 message = (xq1) builder.b;
        message.params_ = params;
        message.bitField0_ |= 1;
        message.publicKey_ = ByteString.copyFrom(publicKey);
        return (xq1) builder.b();
    }

    static xq1 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static xq1 D(ox data, x61 registry) throws k02 {
        return parse(DEFAULT_INSTANCE, data, registry);
    }

    public int B() {
        return version_;
    }

    public qq1 z() {
        return params_ == null ? qq1.defaultInstance() : params_;
    }

    public ox A() {
        return new kx(publicKey_);
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u1009\u0000\u0003\n",
                new Object[] {"bitField0_", "version_", "params_", "publicKey_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new xq1();
    }
}
