package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/** A modifier element that creates and updates its node: compose's ModifierNodeElement. */
public abstract class ElementSpec extends ModifierNodeElement<ElementNode> {
}
