package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** Box layout helpers. */
public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    /** A Box's measure policy for alignment (compose's maybeCachedBoxMeasurePolicy). */
    public static MeasurePolicyHolder c(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyHolder(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
