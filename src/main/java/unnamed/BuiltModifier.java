package unnamed;

import androidx.compose.ui.Modifier;

/** A built modifier chain (compose's Modifier). */
public final class BuiltModifier extends ModifierRef {
    public BuiltModifier(Modifier real) {
        super(real);
    }
}
