package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/** The composition local of the content colour (a FontSizeValue holding the packed colour). */
public final class ProvidedValueFactory {
    /** Black by default. */
    @SuppressWarnings("unchecked")
    public static final CompositionLocal instance = new CompositionLocal(
            (ProvidableCompositionLocal<Object>) (ProvidableCompositionLocal<?>) CompositionLocalKt.compositionLocalOf(
                    SnapshotStateKt.structuralEqualityPolicy(), () -> new FontSizeValue(0xFF00000000000000L)));

    private ProvidedValueFactory() {
    }
}
