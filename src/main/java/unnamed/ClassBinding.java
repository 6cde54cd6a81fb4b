package unnamed;

/**
 * Pairs a class with a TypeProvider; both fields are fixed.
 */
public final class ClassBinding {
    public final TypeProvider provider;
    public final Class<?> type;

    public ClassBinding(Class<?> type, TypeProvider provider) {
        this.provider = provider;
        this.type = type;
    }
}
