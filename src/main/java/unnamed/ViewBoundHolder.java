package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;
import java.util.WeakHashMap;

/**
 * The window insets of one view (compose's WindowInsetsHolder): while it has accessors it listens
 * for the view's insets and keeps the latest.
 */
public final class ViewBoundHolder {
    /** The holder of each view. */
    public static final WeakHashMap instances = new WeakHashMap();

    public final View view;
    public WindowInsetsWrapper insets;
    private int accessors;

    public ViewBoundHolder(View view) {
        this.view = view;
    }

    public void incrementAccessors(View view) {
        if (accessors++ == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
                insets = new WindowInsetsWrapper(windowInsets);
                return windowInsets;
            });
            if (view.isAttachedToWindow()) {
                ViewCompat.requestApplyInsets(view);
            }
        }
    }

    public void decrementAccessors(View view) {
        if (--accessors == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
        }
    }
}
