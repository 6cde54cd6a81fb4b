package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Composer helpers of compiled composables. */
public final class ComposerUpdateHelpers {
    private ComposerUpdateHelpers() {
    }

    /** Sets value on the current node with setter when it is new or changed (compose's Updater.set). */
    public static void E(ShrunkComposer composer, UiNodePropertySetter setter, Object value) {
        composer.set(value, setter);
    }

    /** The changed flags a restarted composable is called with. */
    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
