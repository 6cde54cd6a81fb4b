/*
 * Wraps a Compose MeasurePolicy and exposes it unchanged through the final real field.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A row's measure policy. */
public final class RowPolicy {
    public final MeasurePolicy real;

    public RowPolicy(MeasurePolicy real) {
        this.real = real;
    }
}
