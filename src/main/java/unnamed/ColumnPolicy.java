/*
 * Holds a Compose MeasurePolicy in the field real, as returned by ColumnLayout.measurePolicy.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A column's measure policy. */
public final class ColumnPolicy {
    public final MeasurePolicy real;

    public ColumnPolicy(MeasurePolicy real) {
        this.real = real;
    }
}
