package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose's background node: w the shape, B the outline last made from it. */
public final class BackgroundNode {
    public Object B;
    public Shape w;

    public interface Shape {
        Object a(long size, LayoutDirection layoutDirection, Object density);
    }
}
