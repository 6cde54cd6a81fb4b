package unnamed;

import com.google.protobuf.ByteString;

/** Tink's HpkePrivateKey proto (version = 1, public_key = 2, private_key = 3). */
public final class HpkePrivateKeyProto extends TinkProtoMessage {
    private static final HpkePrivateKeyProto DEFAULT_INSTANCE = new HpkePrivateKeyProto();
    private int bitField0_;
    private int version_;
    private HpkePublicKeyProto publicKey_;
    private ByteString privateKey_ = ByteString.EMPTY;
    static {
        ProtoMessage.registerDefault(HpkePrivateKeyProto.class, DEFAULT_INSTANCE);
    }

    public static LiteMessageBuilder B() {
        return new LiteMessageBuilder(DEFAULT_INSTANCE);
    }

    public static HpkePrivateKeyProto C(ProtoByteString data, EmptyExtensionRegistry registry) throws InvalidProtoException {
        return parse(DEFAULT_INSTANCE, data, registry);
    }

    /** Sets the version, always 0. */
    public void G() {
        version_ = 0;
    }

    public void F(HpkePublicKeyProto publicKey) {
        publicKey_ = publicKey;
        bitField0_ |= 1;
    }

    public void E(ProtoByteString privateKey) {
        privateKey_ = bytes(privateKey);
    }

    public int A() {
        return version_;
    }

    public HpkePublicKeyProto z() {
        return publicKey_ == null ? HpkePublicKeyProto.defaultInstance() : publicKey_;
    }

    public ProtoByteString y() {
        return new LiteralByteString(privateKey_);
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u1009\u0000\u0003\n",
                new Object[] {"bitField0_", "version_", "publicKey_", "privateKey_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new HpkePrivateKeyProto();
    }
}
