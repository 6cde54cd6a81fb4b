package unnamed;

import androidx.compose.ui.Modifier;

/** A Compose Modifier as the bubble builds it. */
public class UiModifier {
    public final Modifier real;

    public UiModifier(Modifier real) {
        this.real = real;
    }
}
