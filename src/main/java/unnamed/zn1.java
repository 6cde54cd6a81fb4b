package unnamed;

/** Tink's HmacParams proto (hash = 1, tag_size = 2). */
public final class zn1 extends TinkProtoMessage {
    private static final zn1 DEFAULT_INSTANCE = new zn1();
    private int hash_;
    private int tagSize_;

    static {
        ProtoMessage.registerDefault(zn1.class, DEFAULT_INSTANCE);
    }

    public static yn1 B() {
        return new yn1(DEFAULT_INSTANCE);
    }

    public vm1 z() {
        return vm1.forNumber(hash_);
    }

    public int A() {
        return tagSize_;
    }

    void setHash(vm1 hash) {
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
        return new zn1();
    }
}
