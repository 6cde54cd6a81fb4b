package unnamed;

import com.google.protobuf.ByteString;

/** Tink's HmacKey proto (version = 1, params = 2, key_value = 3). */
public final class HmacKeyProto extends TinkProtoMessage {
    private static final HmacKeyProto DEFAULT_INSTANCE = new HmacKeyProto();
    private int bitField0_;
    private int version_;
    private HmacParams params_;
    private ByteString keyValue_ = ByteString.EMPTY;
    static {
        ProtoMessage.registerDefault(HmacKeyProto.class, DEFAULT_INSTANCE);
    }

    public static LiteMessageBuilder C() {
        return new LiteMessageBuilder(DEFAULT_INSTANCE);
    }

    public static HmacKeyProto D(ProtoByteString data, EmptyExtensionRegistry registry) throws InvalidProtoException {
        return parse(DEFAULT_INSTANCE, data, registry);
    }

    public void G(HmacParams params) {
        params_ = params;
        bitField0_ |= 1;
    }

    public void F(ProtoByteString keyValue) {
        keyValue_ = bytes(keyValue);
    }

    public int B() {
        return version_;
    }

    public ProtoByteString z() {
        return new LiteralByteString(keyValue_);
    }

    public HmacParams A() {
        return params_ == null ? (HmacParams) HmacParams.B().a : params_;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u1009\u0000\u0003\n",
                new Object[] {"bitField0_", "version_", "params_", "keyValue_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new HmacKeyProto();
    }
}
