package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Composer helpers of compiled composables. */
public final class fq3 {
    private fq3() {
    }

    /** Sets value on the current node with setter when it is new or changed (compose's Updater.set). */
    public static void E(ie0 composer, e00 setter, Object value) {
        composer.set(value, setter);
    }

    /** The changed flags a restarted composable is called with. */
    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
