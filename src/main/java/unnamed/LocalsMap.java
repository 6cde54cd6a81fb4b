package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in scope (compose's CompositionLocalMap). */
public final class LocalsMap {
    public final CompositionLocalMap real;

    public LocalsMap(CompositionLocalMap real) {
        this.real = real;
    }
}
