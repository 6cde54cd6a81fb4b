package unnamed;

/** Tink's HpkeParameters.KdfId: the HPKE KDF id and its proto enum number. */
public final class mq1 {
    public static final mq1 c = new mq1("HKDF_SHA256", 1);
    public static final mq1 d = new mq1("HKDF_SHA384", 2);
    public static final mq1 e = new mq1("HKDF_SHA512", 3);
    static final mq1[] ALL = {c, d, e};

    final String name;
    /** The HPKE id, which is also the proto enum number. */
    final int id;

    private mq1(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return name;
    }
}
