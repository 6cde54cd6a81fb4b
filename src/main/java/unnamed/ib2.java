package unnamed;

/** Tink's LegacyProtoKey: x = its key serialization. */
public final class ib2 extends lp0 {
    public final gq x;

    public ib2(gq x) {
        this.x = x;
    }

    /** Reading a secret key's serialization needs the access token. */
    public static void f0(gq serialization, cn1 access) {
        if ((serialization.d == e5.C || serialization.d == e5.D) && access == null) {
            w10.p("SecretKeyAccess is required");
        }
    }
}
