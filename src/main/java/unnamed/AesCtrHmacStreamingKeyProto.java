package unnamed;

import com.google.protobuf.ByteString;

/** Tink's AesCtrHmacStreamingKey proto (version = 1, params = 2, key_value = 3). */
public final class AesCtrHmacStreamingKeyProto extends TinkProtoMessage {
    private static final AesCtrHmacStreamingKeyProto DEFAULT_INSTANCE = new AesCtrHmacStreamingKeyProto();
    private int bitField0_;
    private int version_;
    private AesCtrHmacStreamingParams params_;
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        ProtoMessage.registerDefault(AesCtrHmacStreamingKeyProto.class, DEFAULT_INSTANCE);
    }

    public static LiteMessageBuilder B() {
        return new LiteMessageBuilder(DEFAULT_INSTANCE);
    }

    public static AesCtrHmacStreamingKeyProto C(ProtoByteString data, EmptyExtensionRegistry registry) throws InvalidProtoException {
        return parse(DEFAULT_INSTANCE, data, registry);
    }

    public void E(ProtoByteString keyValue) {
        keyValue_ = bytes(keyValue);
    }

    public void F(AesCtrHmacStreamingParams params) {
        params_ = params;
        bitField0_ |= 1;
    }

    public int A() {
        return version_;
    }

    public ProtoByteString y() {
        return new LiteralByteString(keyValue_);
    }

    public AesCtrHmacStreamingParams z() {
        return params_ == null ? AesCtrHmacStreamingParams.defaultInstance() : params_;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u1009\u0000\u0003\n",
                new Object[] {"bitField0_", "version_", "params_", "keyValue_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new AesCtrHmacStreamingKeyProto();
    }
}
