package unnamed;

import com.google.protobuf.ByteString;

/** Tink's HpkePrivateKey proto (version = 1, public_key = 2, private_key = 3). */
public final class sq1 extends TinkProtoMessage {
    private static final sq1 DEFAULT_INSTANCE = new sq1();
    private int bitField0_;
    private int version_;
    private xq1 publicKey_;
    private ByteString privateKey_ = ByteString.EMPTY;
    static {
        ProtoMessage.registerDefault(sq1.class, DEFAULT_INSTANCE);
    }

    public static qi1 B() {
        return new qi1(DEFAULT_INSTANCE);
    }

    public static sq1 C(ox data, x61 registry) throws k02 {
        return parse(DEFAULT_INSTANCE, data, registry);
    }

    /** Sets the version, always 0. */
    public void G() {
        version_ = 0;
    }

    public void F(xq1 publicKey) {
        publicKey_ = publicKey;
        bitField0_ |= 1;
    }

    public void E(ox privateKey) {
        privateKey_ = bytes(privateKey);
    }

    public int A() {
        return version_;
    }

    public xq1 z() {
        return publicKey_ == null ? xq1.defaultInstance() : publicKey_;
    }

    public ox y() {
        return new kx(privateKey_);
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u1009\u0000\u0003\n",
                new Object[] {"bitField0_", "version_", "publicKey_", "privateKey_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new sq1();
    }
}
