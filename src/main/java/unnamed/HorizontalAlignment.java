package unnamed;

import androidx.compose.ui.Alignment;

/** Compose Alignment.Horizontal. */
public final class HorizontalAlignment {
    public final Alignment.Horizontal real;

    public HorizontalAlignment(Alignment.Horizontal real) {
        this.real = real;
    }
}
