package unnamed;

/** A value provided for a composition local (compose's ProvidedValue). */
public final class ProvidedValueEntry extends ProvidedValue {
    public ProvidedValueEntry(androidx.compose.runtime.ProvidedValue<Object> real) {
        super(real);
    }
}
