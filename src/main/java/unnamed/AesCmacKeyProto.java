package unnamed;

import com.google.protobuf.ByteString;

/** Tink's AesCmacKey proto (version = 1, key_value = 2, params = 3). */
public final class AesCmacKeyProto extends TinkProtoMessage {
    private static final AesCmacKeyProto DEFAULT_INSTANCE = new AesCmacKeyProto();
    private int bitField0_;
    private int version_;
    private ByteString keyValue_ = ByteString.EMPTY;
    private AesCmacParams params_;

    static {
        ProtoMessage.registerDefault(AesCmacKeyProto.class, DEFAULT_INSTANCE);
    }

    public static LiteMessageBuilder B() {
        return new LiteMessageBuilder(DEFAULT_INSTANCE);
    }

    public static AesCmacKeyProto C(ProtoByteString data, EmptyExtensionRegistry registry) throws InvalidProtoException {
        return parse(DEFAULT_INSTANCE, data, registry);
    }

    public void E(ProtoByteString keyValue) {
        keyValue_ = bytes(keyValue);
    }

    public void F(AesCmacParams params) {
        params_ = params;
        bitField0_ |= 1;
    }

    public int A() {
        return version_;
    }

    public ProtoByteString y() {
        return new LiteralByteString(keyValue_);
    }

    public AesCmacParams z() {
        return params_ == null ? (AesCmacParams) AesCmacParams.A().a : params_;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\n\u0003\u1009\u0000",
                new Object[] {"bitField0_", "version_", "keyValue_", "params_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new AesCmacKeyProto();
    }
}
