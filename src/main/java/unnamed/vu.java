package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** Box layout helpers. */
public final class vu {
    private vu() {
    }

    /** A Box's measure policy for alignment (compose's maybeCachedBoxMeasurePolicy). */
    public static tr2 c(Alignment alignment, boolean propagateMinConstraints) {
        return new tr2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
