package unnamed;

import androidx.compose.ui.window.DialogProperties;

/** The properties of a dialog window: hands on to compose's DialogProperties. */
public final class ku0 {
    public final DialogProperties real;

    public ku0(DialogProperties real) {
        this.real = real;
    }
}
