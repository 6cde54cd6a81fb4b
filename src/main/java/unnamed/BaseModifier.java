package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier that modifier chains start from. */
public final class BaseModifier extends UiModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
        super(Modifier.Companion);
    }
}
