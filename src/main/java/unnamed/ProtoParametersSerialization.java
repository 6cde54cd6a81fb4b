package unnamed;

/**
 * A three-slot record. As a Tink parameters serialization: b = serialized value, c = type URL,
 * d = output prefix type. Elsewhere the slots hold what their users put there.
 */
public final class ProtoParametersSerialization {
    public Object b;
    public Object c;
    public Object d;

    public ProtoParametersSerialization(Object b, Object c, Object d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** ProtoParametersSerialization.create(typeUrl, outputPrefixType, value). */
    public static ProtoParametersSerialization g(String typeUrl, OutputPrefixType outputPrefixType, LiteralByteString value) {
        return new ProtoParametersSerialization(value, typeUrl, outputPrefixType);
    }
}
