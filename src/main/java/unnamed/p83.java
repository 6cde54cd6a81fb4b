package unnamed;

import androidx.compose.ui.Modifier;

/** A compose Modifier under its shrunk name. */
public class p83 {
    public final Modifier real;

    public p83(Modifier real) {
        this.real = real;
    }
}
