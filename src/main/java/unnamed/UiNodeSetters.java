/*
 * Builds each ComposeUiNode companion constructor and setter once, at class load, as shared static
 * wrappers that node-emitting code passes to the composer. The raw Function2 casts let the
 * companion's typed setters fit the NodeSetter constructor.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and property setters. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class UiNodeSetters {
    // Fetched once from the companion, so every node creation reuses the same factory.
    public static final NodeFactory constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    // The four setters below each wrap one companion property setter the same way.
    public static final NodeSetter setMeasurePolicy = new NodeSetter((Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setLocals = new NodeSetter((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setCompositeKeyHash = new NodeSetter((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new NodeSetter((Function2) ComposeUiNode.Companion.getSetModifier());
    /** Compose UI 1.7 keeps no deactivated-node assertion, so reconciling a node changes nothing. */
    public static final NodeAction checkDeactivation = new NodeAction(node -> Unit.INSTANCE);

    // Only static members, so the class is never instantiated.
    private UiNodeSetters() {
    }
}
