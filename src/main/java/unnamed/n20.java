package unnamed;

import androidx.compose.ui.ComposedModifierKt;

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

    /** Resolves composed modifiers in the current composition (compose's materializeModifier). */
    public static gv2 G(ie0 composer, gv2 modifier) {
        return new gv2(ComposedModifierKt.materializeModifier(composer.real, modifier.real));
    }
}
