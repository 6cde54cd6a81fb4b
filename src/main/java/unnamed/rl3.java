package unnamed;

/** A value provided for a composition local (compose's ProvidedValue). */
public final class rl3 extends ProvidedValue {
    public rl3(androidx.compose.runtime.ProvidedValue<Object> real) {
        super(real);
    }
}
