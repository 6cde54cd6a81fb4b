package unnamed;

/** A value provided for a composition local (compose's ProvidedValue). */
public class ProvidedValue {
    public final androidx.compose.runtime.ProvidedValue<Object> real;

    public ProvidedValue(androidx.compose.runtime.ProvidedValue<Object> real) {
        this.real = real;
    }
}
