package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters.AeadId;

/** Tink's HpkeParameters.AeadId (tink): the HPKE AEAD id and its proto enum number. */
public final class HpkeAeadId {
    public static final HpkeAeadId c = new HpkeAeadId("AES_128_GCM", 1, AeadId.AES_128_GCM);
    public static final HpkeAeadId d = new HpkeAeadId("AES_256_GCM", 2, AeadId.AES_256_GCM);
    public static final HpkeAeadId e = new HpkeAeadId("CHACHA20_POLY1305", 3, AeadId.CHACHA20_POLY1305);
    static final HpkeAeadId[] ALL = {c, d, e};

    final String name;
    /** The HPKE id, which is also the proto enum number. */
    final int id;
    final AeadId tink;

    private HpkeAeadId(String name, int id, AeadId tink) {
        this.name = name;
        this.id = id;
        this.tink = tink;
    }

    @Override
    public String toString() {
        return name;
    }
}
