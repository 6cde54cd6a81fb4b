package unnamed;

/** Tink's HmacParams proto (hash = 1, tag_size = 2). */
public final class HmacParams extends TinkProtoMessage {
    private static final HmacParams DEFAULT_INSTANCE = new HmacParams();
    private int hash_;
    private int tagSize_;

    static {
        ProtoMessage.registerDefault(HmacParams.class, DEFAULT_INSTANCE);
    }

    public static HmacParamsBuilder B() {
        return new HmacParamsBuilder(DEFAULT_INSTANCE);
    }

    public HashTypeProto z() {
        return HashTypeProto.forNumber(hash_);
    }

    public int A() {
        return tagSize_;
    }

    void setHash(HashTypeProto hash) {
        hash_ = hash.number;
    }

    void setTagSize(int tagSize) {
        tagSize_ = tagSize;
    }

    @Override
    SchemaInfo schema() {
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u000b",
                new Object[] {"hash_", "tagSize_"});
    }

    @Override
    TinkProtoMessage newInstance() {
        return new HmacParams();
    }
}
