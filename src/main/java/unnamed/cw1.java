package unnamed;

/**
 * A three-slot record. As a Tink parameters serialization: b = serialized value, c = type URL,
 * d = output prefix type. Elsewhere the slots hold what their users put there.
 */
public final class cw1 {
    public Object b;
    public Object c;
    public Object d;

    public cw1(Object b, Object c, Object d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** ProtoParametersSerialization.create(typeUrl, outputPrefixType, value). */
    public static cw1 g(String typeUrl, xk3 outputPrefixType, kx value) {
        return new cw1(value, typeUrl, outputPrefixType);
    }
}
