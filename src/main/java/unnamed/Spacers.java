/*
 * Emits Compose's Spacer through the real modifier and composer, then calls refresh on the wrapper
 * composer.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

/** Compose's Spacer. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        SpacerKt.Spacer(modifier.real, composer.real, 0);
        composer.refresh();
    }
}
