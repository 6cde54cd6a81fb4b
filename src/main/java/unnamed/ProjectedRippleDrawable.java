/*
 * Ripple drawable with a black ripple colour that reports itself as projected only while an
 * unbounded instance is computing its dirty bounds.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public Integer color;
    public boolean projected;
    public BoxedColor owner;

    public ProjectedRippleDrawable(boolean bounded) {
        // A bounded ripple gets a white ColorDrawable mask that clips it to its bounds; an
        // unbounded one has no mask.
        super(ColorStateList.valueOf(Color.BLACK), null, bounded ? new ColorDrawable(Color.WHITE) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // The flag is cleared right after the super call, so isProjected returns true only during
        // it.
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
