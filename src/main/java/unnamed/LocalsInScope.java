package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

/**
 * The composition locals in scope: hands on to compose's CompositionLocalMap, or, for a modifier
 * node, to the locals of the layout node it is attached to (read through currentValueOf).
 */
public final class LocalsInScope {
    public final CompositionLocalMap real;
    private final CompositionLocalConsumerModifierNode node;

    public LocalsInScope(CompositionLocalMap real) {
        this.real = real;
        this.node = null;
    }

    public LocalsInScope(CompositionLocalConsumerModifierNode node) {
        this.real = null;
        this.node = node;
    }

    /** The value of local in scope (its default where none is provided). */
    public Object get(CompositionLocal<Object> local) {
        return real != null ? real.get(local) : CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }
}
