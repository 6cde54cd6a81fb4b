/*
 * Chains two modifiers with Compose's then, either through the wrapper types or on raw objects.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier helpers. */
public final class ModifierHelpers {
    /** modifier.then(other) for the shrunk modifier types. */
    public static BuiltModifier P(ModifierRef modifier, ModifierRef other) {
        return new BuiltModifier(modifier.real.then(other.real));
    }

    private ModifierHelpers() {
    }

    /** modifier.then(other). */
    @SuppressWarnings("unchecked")
    public static <M> M P(Object modifier, Object other) {
        // Both arguments must be Modifiers, or the cast throws ClassCastException; the result type
        // is unchecked and set by the caller.
        return (M) ((Modifier) modifier).then((Modifier) other);
    }
}
