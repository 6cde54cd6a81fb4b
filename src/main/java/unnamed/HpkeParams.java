package unnamed;

/** Tink's HpkeParams proto (kem = 1, kdf = 2, aead = 3; enum wire numbers). */
public final class HpkeParams extends TinkProtoMessage {
    private static final HpkeParams DEFAULT_INSTANCE = new HpkeParams();
    private int kem_;
    private int kdf_;
    private int aead_;
    static {
        ProtoMessage.registerDefault(HpkeParams.class, DEFAULT_INSTANCE);
    }

    static HpkeParams of(int kem, int kdf, int aead) {
        LiteMessageBuilder builder = new LiteMessageBuilder(DEFAULT_INSTANCE);
        builder.e();
        HpkeParams message = (HpkeParams) builder.b;
        message.kem_ = kem;
        message.kdf_ = kdf;
        message.aead_ = aead;
        return (HpkeParams) builder.b();
    }

    static HpkeParams defaultInstance() {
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
        return new HpkeParams();
    }
}
