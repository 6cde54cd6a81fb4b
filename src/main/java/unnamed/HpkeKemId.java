/*
 * Five HPKE KEM constants, each pairing a display name with two numbers: the HPKE id, which is
 * used to build Tink primitives, and a separate proto enum number, which is carried in HpkeParams.
 * Instances are made only here, so other code compares them with ==.
 */
package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters.KemId;

/** Tink's HpkeParameters.KemId (tink; null for X-Wing, which Tink 1.13 lacks): the HPKE KEM id and its proto enum number. */
public final class HpkeKemId {
    public static final HpkeKemId c = new HpkeKemId("DHKEM_P256_HKDF_SHA256", 0x10, 2, KemId.DHKEM_P256_HKDF_SHA256);
    public static final HpkeKemId d = new HpkeKemId("DHKEM_P384_HKDF_SHA384", 0x11, 3, KemId.DHKEM_P384_HKDF_SHA384);
    public static final HpkeKemId e = new HpkeKemId("DHKEM_P521_HKDF_SHA512", 0x12, 4, KemId.DHKEM_P521_HKDF_SHA512);
    public static final HpkeKemId f = new HpkeKemId("DHKEM_X25519_HKDF_SHA256", 0x20, 1, KemId.DHKEM_X25519_HKDF_SHA256);
    public static final HpkeKemId g = new HpkeKemId("X_WING", 0x647a, 5, null);
    static final HpkeKemId[] ALL = {c, d, e, f, g};

    final String name;
    final int id;
    /**
     * Differs from id: f has id 0x20 but proto number 1, and HpkeProtoSerialization both matches
     * and writes KEMs by this field.
     */
    final int protoNumber;
    final KemId tink;

    private HpkeKemId(String name, int id, int protoNumber, KemId tink) {
        this.name = name;
        this.id = id;
        this.protoNumber = protoNumber;
        this.tink = tink;
    }

    @Override
    public String toString() {
        return name;
    }
}
