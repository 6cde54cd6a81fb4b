package unnamed;

import androidx.compose.ui.layout.LayoutIdParentData;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

/** The node of Modifier.layoutId: gives the layout id to the parent layout as parent data. */
public final class LayoutIdNode extends ElementNode implements ParentDataModifierNode, LayoutIdParentData {
    public Object layoutId;

    @Override
    public Object getLayoutId() {
        return layoutId;
    }

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        return this;
    }
}
