package unnamed;

import android.view.View;

/** androidx.core WindowInsetsControllerCompat's pre-API-30 implementation for a view. */
public final class ViewControllerLegacy {
    public final View view;
    public final byte kind;

    public ViewControllerLegacy(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }
}
