package unnamed;

/**
 * Tink's ProtoKeySerialization: b = type URL, c = serialized key (ProtoByteString), d = key material type (KeyMaterialType),
 * e = output prefix type (OutputPrefixType), f = id requirement (Integer or null).
 */
public final class ProtoKeySerialization {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    private ProtoKeySerialization(Object b, Object c, Object d, Object e, Object f) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** ProtoKeySerialization.create: a RAW key has no id, every other prefix type needs one. */
    public static ProtoKeySerialization e(String typeUrl, LiteralByteString value, KeyMaterialType keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement)
            throws java.security.GeneralSecurityException {
        if ((outputPrefixType == OutputPrefixType.e) != (idRequirement == null)) {
            throw new java.security.GeneralSecurityException("Keys with output prefix type RAW must have no id requirement; others need one");
        }
        return new ProtoKeySerialization(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
