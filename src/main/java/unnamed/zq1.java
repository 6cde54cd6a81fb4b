package unnamed;

/** Tink's HpkeUtil lengths per KEM: a = encapsulated key, b = private key, c = public key. */
public final class zq1 {
    private zq1() {
    }

    public static int a(nq1 kem) {
        return kem == nq1.f ? 32 : kem == nq1.c ? 65 : kem == nq1.d ? 97 : kem == nq1.e ? 133 : 1120;
    }

    public static int b(nq1 kem) {
        return kem == nq1.f ? 32 : kem == nq1.c ? 32 : kem == nq1.d ? 48 : kem == nq1.e ? 66 : 32;
    }

    static int c(nq1 kem) {
        return kem == nq1.f ? 32 : kem == nq1.c ? 65 : kem == nq1.d ? 97 : kem == nq1.e ? 133 : 1216;
    }
}
