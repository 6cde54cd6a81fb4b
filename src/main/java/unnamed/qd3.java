package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in scope: hands on to compose's CompositionLocalMap. */
public final class qd3 {
    public final CompositionLocalMap real;

    public qd3(CompositionLocalMap real) {
        this.real = real;
    }
}
