/*
 * Holds a view, a tag byte and a host view, all for the API 30 insets controller.
 */
package unnamed;

import android.view.View;

/** androidx.core WindowInsetsControllerCompat.Impl30 for a view. */
public final class ViewControllerApi30 {
    public final View view;
    public final byte kind;
    /**
     * Nothing here assigns it, so it starts null.
     */
    public View hostView;

    public ViewControllerApi30(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }
}
