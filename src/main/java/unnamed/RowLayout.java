/*
 * Builds a Compose row measure policy from wrapper arguments. It unwraps them for RowKt and wraps
 * the result as a RowPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

/** Compose Row's measure policy for an arrangement and alignment. */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy measurePolicy(Arrangement.Horizontal arrangement, VerticalAlignment alignment, UiComposer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment.real, composer.real, changed));
    }
}
