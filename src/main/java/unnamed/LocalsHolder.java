package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/** Composition locals of text. */
public final class LocalsHolder {
    /** The text style that text in the composition takes by default. */
    @SuppressWarnings("unchecked")
    public static final CompositionLocal localTextStyle = new CompositionLocal(
            (ProvidableCompositionLocal<Object>) (ProvidableCompositionLocal<?>) CompositionLocalKt.compositionLocalOf(
                    SnapshotStateKt.structuralEqualityPolicy(), () -> TextStyleHolder.DEFAULT));

    private LocalsHolder() {
    }
}
