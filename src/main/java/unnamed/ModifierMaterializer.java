package unnamed;

import androidx.compose.ui.ComposedModifierKt;

/** Compose's materializeModifier: resolves composed modifiers in the current composition. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return new UiModifier(ComposedModifierKt.materializeModifier(composer.real, modifier.real));
    }
}
