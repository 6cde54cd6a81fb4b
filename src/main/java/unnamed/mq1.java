package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters.KdfId;

/** Tink's HpkeParameters.KdfId (tink): the HPKE KDF id and its proto enum number. */
public final class mq1 {
    public static final mq1 c = new mq1("HKDF_SHA256", 1, KdfId.HKDF_SHA256);
    public static final mq1 d = new mq1("HKDF_SHA384", 2, KdfId.HKDF_SHA384);
    public static final mq1 e = new mq1("HKDF_SHA512", 3, KdfId.HKDF_SHA512);
    static final mq1[] ALL = {c, d, e};

    final String name;
    /** The HPKE id, which is also the proto enum number. */
    final int id;
    final KdfId tink;

    private mq1(String name, int id, KdfId tink) {
        this.name = name;
        this.id = id;
        this.tink = tink;
    }

    @Override
    public String toString() {
        return name;
    }
}
