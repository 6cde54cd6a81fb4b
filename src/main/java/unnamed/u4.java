package unnamed;

/** Tink's AesCmacParams proto (tag_size = 1). */
public final class u4 extends TinkProtoMessage {
    private static final u4 DEFAULT_INSTANCE = new u4();
    private int tagSize_;

    static {
        ProtoMessage.registerDefault(u4.class, DEFAULT_INSTANCE);
    }

    public static qi1 A() {
        return new qi1(DEFAULT_INSTANCE);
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
        return new u4();
    }
}
