package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

/** Modifier helpers of compiled composables. */
public final class NodeRequireHelpers {
    private NodeRequireHelpers() {
    }

    /** The layout node of node (requireLayoutNode): laid out in the direction of the default locale. */
    public static LayoutNodeInfo S(ModifierNode node) {
        boolean rtl = android.text.TextUtils.getLayoutDirectionFromLocale(java.util.Locale.getDefault())
                == android.view.View.LAYOUT_DIRECTION_RTL;
        return new LayoutNodeInfo(rtl ? LayoutDirectionKind.Rtl : LayoutDirectionKind.Ltr);
    }

    /** The layout node of a compose node: its layout direction and composition locals. */
    public static LayoutNodeInfo S(TextInputModifierNode node) {
        LayoutDirection direction = CompositionLocalConsumerModifierNodeKt.currentValueOf(
                node, CompositionLocalsKt.getLocalLayoutDirection());
        return new LayoutNodeInfo(direction == LayoutDirection.Rtl ? LayoutDirectionKind.Rtl : LayoutDirectionKind.Ltr, new LocalsInScope(node));
    }

    /** The owner of a compose node (requireOwner), which runs its text input sessions. */
    public static TextInputSessionOwner T(TextInputModifierNode node) {
        return new TextInputSessionOwner(node);
    }

    /** Resolves composed modifiers in the current composition (compose's materializeModifier). */
    public static BuiltModifier G(ShrunkComposer composer, BuiltModifier modifier) {
        return new BuiltModifier(ComposedModifierKt.materializeModifier(composer.real, modifier.real));
    }
}
