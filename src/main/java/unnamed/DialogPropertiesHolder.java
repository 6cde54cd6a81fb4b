package unnamed;

import androidx.compose.ui.window.DialogProperties;

/** The properties of a dialog window: hands on to compose's DialogProperties. */
public final class DialogPropertiesHolder {
    public final DialogProperties real;

    public DialogPropertiesHolder(DialogProperties real) {
        this.real = real;
    }
}
