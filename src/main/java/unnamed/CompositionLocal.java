/*
 * Wraps Compose's ProvidableCompositionLocal; provides pairs it with a value and returns the pair
 * in a ProvidedValue, which Composer.provide unwraps.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** A composition local: hands on to compose's ProvidableCompositionLocal. */
public class CompositionLocal {
    public final ProvidableCompositionLocal<Object> real;

    public CompositionLocal(ProvidableCompositionLocal<Object> real) {
        this.real = real;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(real.provides(value));
    }
}
