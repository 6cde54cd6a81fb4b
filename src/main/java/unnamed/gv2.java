package unnamed;

import androidx.compose.ui.Modifier;

/** A built modifier chain (compose's Modifier). */
public final class gv2 extends p83 {
    public gv2(Modifier real) {
        super(real);
    }
}
