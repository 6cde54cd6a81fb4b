package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

/** Modifier helpers of compiled composables. */
public final class n20 {
    private n20() {
    }

    /** The layout node of node (requireLayoutNode): laid out in the direction of the default locale. */
    public static LayoutNodeInfo S(fv2 node) {
        boolean rtl = android.text.TextUtils.getLayoutDirectionFromLocale(java.util.Locale.getDefault())
                == android.view.View.LAYOUT_DIRECTION_RTL;
        return new LayoutNodeInfo(rtl ? b72.Rtl : b72.Ltr);
    }

    /** The layout node of a compose node: its layout direction and composition locals. */
    public static LayoutNodeInfo S(sa2 node) {
        LayoutDirection direction = CompositionLocalConsumerModifierNodeKt.currentValueOf(
                node, CompositionLocalsKt.getLocalLayoutDirection());
        return new LayoutNodeInfo(direction == LayoutDirection.Rtl ? b72.Rtl : b72.Ltr, new qd3(node));
    }

    /** The owner of a compose node (requireOwner), which runs its text input sessions. */
    public static va T(sa2 node) {
        return new va(node);
    }

    /** Resolves composed modifiers in the current composition (compose's materializeModifier). */
    public static gv2 G(ie0 composer, gv2 modifier) {
        return new gv2(ComposedModifierKt.materializeModifier(composer.real, modifier.real));
    }
}
