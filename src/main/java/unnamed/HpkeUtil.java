package unnamed;

/** Tink's HpkeUtil lengths per KEM: a = encapsulated key, b = private key, c = public key. */
public final class HpkeUtil {
    private HpkeUtil() {
    }

    public static int a(HpkeKemId kem) {
        return kem == HpkeKemId.f ? 32 : kem == HpkeKemId.c ? 65 : kem == HpkeKemId.d ? 97 : kem == HpkeKemId.e ? 133 : 1120;
    }

    public static int b(HpkeKemId kem) {
        return kem == HpkeKemId.f ? 32 : kem == HpkeKemId.c ? 32 : kem == HpkeKemId.d ? 48 : kem == HpkeKemId.e ? 66 : 32;
    }

    static int c(HpkeKemId kem) {
        return kem == HpkeKemId.f ? 32 : kem == HpkeKemId.c ? 65 : kem == HpkeKemId.d ? 97 : kem == HpkeKemId.e ? 133 : 1216;
    }
}
