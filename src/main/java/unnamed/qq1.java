package unnamed;

/** Tink's HpkeParams proto (kem = 1, kdf = 2, aead = 3; enum wire numbers). */
public final class qq1 extends TinkProtoMessage {
    private static final qq1 DEFAULT_INSTANCE = new qq1();
    private int kem_;
    private int kdf_;
    private int aead_;
    static {
        ProtoMessage.registerDefault(qq1.class, DEFAULT_INSTANCE);
    }

    static qq1 of(int kem, int kdf, int aead) {
        qi1 builder = new qi1(DEFAULT_INSTANCE);
        builder.e();
        qq1 message = (qq1) builder.b;
        message.kem_ = kem;
        message.kdf_ = kdf;
        message.aead_ = aead;
        return (qq1) builder.b();
    }

    static qq1 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    int kem() {
        return kem_;
    }

    int kdf() {
        return kdf_;
    }

    int aead() {
        return aead_;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\f\u0003\f",
                new Object[] {"kem_", "kdf_", "aead_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new qq1();
    }
}
