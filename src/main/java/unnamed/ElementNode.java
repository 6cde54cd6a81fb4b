package unnamed;

import androidx.compose.ui.Modifier;

/** A modifier node: compose's Modifier.Node. */
public abstract class ElementNode extends Modifier.Node {
}
