package unnamed;

import androidx.compose.ui.ComposedModifierKt;

/** Modifier helpers of compiled composables. */
public final class n20 {
    private n20() {
    }

    /** Resolves composed modifiers in the current composition (compose's materializeModifier). */
    public static gv2 G(ie0 composer, gv2 modifier) {
        return new gv2(ComposedModifierKt.materializeModifier(composer.real, modifier.real));
    }
}
