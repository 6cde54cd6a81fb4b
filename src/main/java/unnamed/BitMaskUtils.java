package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's updateChangedFlags: the change flags a restarted composable passes on. */
public final class BitMaskUtils {
    private BitMaskUtils() {
    }

    public static int bitMask(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
