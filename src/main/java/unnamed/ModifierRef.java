package unnamed;

import androidx.compose.ui.Modifier;

/** A compose Modifier under its shrunk name. */
public class ModifierRef {
    public final Modifier real;

    public ModifierRef(Modifier real) {
        this.real = real;
    }
}
