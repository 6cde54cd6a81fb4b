package unnamed;

/** Tink's HpkeParameters.KemId: the HPKE KEM id and its proto enum number. */
public final class nq1 {
    public static final nq1 c = new nq1("DHKEM_P256_HKDF_SHA256", 0x10, 2);
    public static final nq1 d = new nq1("DHKEM_P384_HKDF_SHA384", 0x11, 3);
    public static final nq1 e = new nq1("DHKEM_P521_HKDF_SHA512", 0x12, 4);
    public static final nq1 f = new nq1("DHKEM_X25519_HKDF_SHA256", 0x20, 1);
    public static final nq1 g = new nq1("X_WING", 0x647a, 5);
    static final nq1[] ALL = {c, d, e, f, g};

    final String name;
    final int id;
    final int protoNumber;

    private nq1(String name, int id, int protoNumber) {
        this.name = name;
        this.id = id;
        this.protoNumber = protoNumber;
    }

    @Override
    public String toString() {
        return name;
    }
}
