package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A layout's measure policy: hands on to compose's MeasurePolicy. */
public final class tr2 {
    public final MeasurePolicy real;

    public tr2(MeasurePolicy real) {
        this.real = real;
    }
}
