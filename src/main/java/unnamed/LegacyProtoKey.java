package unnamed;

/** Tink's LegacyProtoKey: x = its key serialization. */
public final class LegacyProtoKey extends TinkKey {
    public final ProtoKeySerialization x;

    public LegacyProtoKey(ProtoKeySerialization x) {
        this.x = x;
    }

    /** Reading a secret key's serialization needs the access token. */
    public static void f0(ProtoKeySerialization serialization, SecretKeyAccess access) {
        if ((serialization.d == KeyMaterialType.C || serialization.d == KeyMaterialType.D) && access == null) {
            SecurityErrorThrower.p("SecretKeyAccess is required");
        }
    }
}
