/*
 * Exposes ComposeUiNode's companion object to Java callers as the static field j.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion. */
public final class ComposeUiNodeCompanion {
    public static final ComposeUiNode.Companion j = ComposeUiNode.Companion;

    private ComposeUiNodeCompanion() {
    }
}
