package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose's layout-node draw scope: a the canvas scope (c() its size), and the layout direction. */
public final class LayoutNodeDrawScope {
    public final Canvas a;
    private final LayoutDirection layoutDirection;

    public LayoutNodeDrawScope(Canvas a, LayoutDirection layoutDirection) {
        this.a = a;
        this.layoutDirection = layoutDirection;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public interface Canvas {
        long c();
    }
}
