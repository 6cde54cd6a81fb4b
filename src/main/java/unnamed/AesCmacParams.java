package unnamed;

/** Tink's AesCmacParams proto (tag_size = 1). */
public final class AesCmacParams extends TinkProtoMessage {
    private static final AesCmacParams DEFAULT_INSTANCE = new AesCmacParams();
    private int tagSize_;

    static {
        ProtoMessage.registerDefault(AesCmacParams.class, DEFAULT_INSTANCE);
    }

    public static LiteMessageBuilder A() {
        return new LiteMessageBuilder(DEFAULT_INSTANCE);
    }

    public void B(int tagSize) {
        tagSize_ = tagSize;
    }

    public int z() {
        return tagSize_;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b",
                new Object[] {"tagSize_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new AesCmacParams();
    }
}
