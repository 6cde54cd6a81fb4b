package unnamed;

import com.google.protobuf.ByteString;

/** Tink's HpkePublicKey proto (version = 1, params = 2, public_key = 3). */
public final class HpkePublicKeyProto extends TinkProtoMessage {
    private static final HpkePublicKeyProto DEFAULT_INSTANCE = new HpkePublicKeyProto();
    private int bitField0_;
    private int version_;
    private HpkeParams params_;
    private ByteString publicKey_ = ByteString.EMPTY;
    static {
        ProtoMessage.registerDefault(HpkePublicKeyProto.class, DEFAULT_INSTANCE);
    }

    static HpkePublicKeyProto of(HpkeParams params, byte[] publicKey) {
        LiteMessageBuilder builder = new LiteMessageBuilder(DEFAULT_INSTANCE);
        builder.e();
        HpkePublicKeyProto message = (HpkePublicKeyProto) builder.b;
        message.params_ = params;
        message.bitField0_ |= 1;
        message.publicKey_ = ByteString.copyFrom(publicKey);
        return (HpkePublicKeyProto) builder.b();
    }

    static HpkePublicKeyProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HpkePublicKeyProto D(ProtoByteString data, EmptyExtensionRegistry registry) throws InvalidProtoException {
        return parse(DEFAULT_INSTANCE, data, registry);
    }

    public int B() {
        return version_;
    }

    public HpkeParams z() {
        return params_ == null ? HpkeParams.defaultInstance() : params_;
    }

    public ProtoByteString A() {
        return new LiteralByteString(publicKey_);
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u1009\u0000\u0003\n",
                new Object[] {"bitField0_", "version_", "params_", "publicKey_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new HpkePublicKeyProto();
    }
}
