package unnamed;

import androidx.compose.ui.Modifier;

/** A compose Modifier, wrapped: real is the modifier. */
public class ModifierRef {
    public final Modifier real;

    public ModifierRef(Modifier real) {
        this.real = real;
    }
}
