package unnamed;

/**
 * Tink's ProtoKeySerialization: b = type URL, c = serialized key (ox), d = key material type (e5),
 * e = output prefix type (xk3), f = id requirement (Integer or null).
 */
public final class gq {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    private gq(Object b, Object c, Object d, Object e, Object f) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** ProtoKeySerialization.create: a RAW key has no id, every other prefix type needs one. */
    public static gq e(String typeUrl, kx value, e5 keyMaterialType, xk3 outputPrefixType, Integer idRequirement)
            throws java.security.GeneralSecurityException {
        if ((outputPrefixType == xk3.e) != (idRequirement == null)) {
            throw new java.security.GeneralSecurityException("Keys with output prefix type RAW must have no id requirement; others need one");
        }
        return new gq(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
