package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A layout's measure policy: hands on to compose's MeasurePolicy. */
public final class MeasurePolicyHolder {
    public final MeasurePolicy real;

    public MeasurePolicyHolder(MeasurePolicy real) {
        this.real = real;
    }
}
