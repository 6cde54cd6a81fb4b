package unnamed;

/** The HmacParams proto builder: g = tag size, f = hash. */
public final class yn1 extends qi1 {
    yn1(zn1 defaultInstance) {
        super(defaultInstance);
    }

    public void g(int tagSize) {
        e();
        ((zn1) b).setTagSize(tagSize);
    }

    public void f(vm1 hash) {
        e();
        ((zn1) b).setHash(hash);
    }
}
