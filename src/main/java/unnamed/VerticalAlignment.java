/*
 * Wraps a Compose vertical alignment in an immutable field.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Compose Alignment.Vertical. */
public final class VerticalAlignment {
    public final Alignment.Vertical real;

    public VerticalAlignment(Alignment.Vertical real) {
        this.real = real;
    }
}
