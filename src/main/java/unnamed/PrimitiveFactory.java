package unnamed;

/** Binds a key class to the primitive class its creator makes (Tink's PrimitiveConstructor). */
public final class PrimitiveFactory {
    public final Class<?> keyClass;
    public final Class<?> primitiveClass;
    public final PrimitiveCreator creator;

    public PrimitiveFactory(Class<?> keyClass, Class<?> primitiveClass, PrimitiveCreator creator) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.creator = creator;
    }
}
