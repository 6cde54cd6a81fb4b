/*
 * Builds a Column measure policy by passing the arrangement, alignment and changed flags, with the
 * underlying Compose composer, to Compose's columnMeasurePolicy, then wraps the result in a
 * ColumnPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

/** Compose Column's measure policy for an arrangement and alignment. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy measurePolicy(Arrangement.Vertical arrangement, HorizontalAlignment alignment, UiComposer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, changed));
    }
}
