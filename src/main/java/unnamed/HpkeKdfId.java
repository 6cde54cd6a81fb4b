package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters.KdfId;

/** Tink's HpkeParameters.KdfId (tink): the HPKE KDF id and its proto enum number. */
public final class HpkeKdfId {
    public static final HpkeKdfId c = new HpkeKdfId("HKDF_SHA256", 1, KdfId.HKDF_SHA256);
    public static final HpkeKdfId d = new HpkeKdfId("HKDF_SHA384", 2, KdfId.HKDF_SHA384);
    public static final HpkeKdfId e = new HpkeKdfId("HKDF_SHA512", 3, KdfId.HKDF_SHA512);
    static final HpkeKdfId[] ALL = {c, d, e};

    final String name;
    /** The HPKE id, which is also the proto enum number. */
    final int id;
    final KdfId tink;

    private HpkeKdfId(String name, int id, KdfId tink) {
        this.name = name;
        this.id = id;
        this.tink = tink;
    }

    @Override
    public String toString() {
        return name;
    }
}
