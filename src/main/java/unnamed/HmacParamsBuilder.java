package unnamed;

/** The HmacParams proto builder: g = tag size, f = hash. */
public final class HmacParamsBuilder extends LiteMessageBuilder {
    HmacParamsBuilder(HmacParams defaultInstance) {
        super(defaultInstance);
    }

    public void g(int tagSize) {
        e();
        ((HmacParams) b).setTagSize(tagSize);
    }

    public void f(HashTypeProto hash) {
        e();
        ((HmacParams) b).setHash(hash);
    }
}
