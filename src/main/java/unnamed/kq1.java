package unnamed;

/** Tink's HpkeParameters.AeadId: the HPKE AEAD id and its proto enum number. */
public final class kq1 {
    public static final kq1 c = new kq1("AES_128_GCM", 1);
    public static final kq1 d = new kq1("AES_256_GCM", 2);
    public static final kq1 e = new kq1("CHACHA20_POLY1305", 3);
    static final kq1[] ALL = {c, d, e};

    final String name;
    /** The HPKE id, which is also the proto enum number. */
    final int id;

    private kq1(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return name;
    }
}
