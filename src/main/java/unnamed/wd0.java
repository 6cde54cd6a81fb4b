package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion. */
public final class wd0 {
    public static final ComposeUiNode.Companion j = ComposeUiNode.Companion;

    private wd0() {
    }
}
