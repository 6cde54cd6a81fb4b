package unnamed;

/** A legacy key manager's description: type URL, primitive class and kind of key material. */
public final class KeyManagerDescriptor {
    public final String typeUrl;
    public final Class<?> primitiveClass;
    public final KeyMaterialKind materialKind;

    public KeyManagerDescriptor(String typeUrl, Class<?> primitiveClass, KeyMaterialKind materialKind) {
        this.typeUrl = typeUrl;
        this.primitiveClass = primitiveClass;
        this.materialKind = materialKind;
    }
}
