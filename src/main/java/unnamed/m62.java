package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider_androidKt;

/** Compose helpers (renamed). */
public final class m62 {
    private m62() {
    }

    /** Compose's popup axis alignment: the popup's start on one axis, kept inside the window. */
    public static int M(int position, int popupLength, int windowLength, boolean closeAffinity) {
        return ContextMenuPopupPositionProvider_androidKt.alignPopupAxis(position, popupLength, windowLength, closeAffinity);
    }
}
