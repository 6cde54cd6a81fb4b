package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;

/** material3's ProvideContentColorTextStyle. */
public final class ProvideContentColorTextStyle {
    private ProvideContentColorTextStyle() {
    }

    /** Runs content with the content colour color and the current text style merged with style. */
    public static void a(long color, WrappedTextStyle style, ComposableContent content, ShrunkComposer composer, int changed) {
        TextStyle merged = composer.consume(TextKt.getLocalTextStyle()).merge(style.real);
        ProvidedValueEntry[] values = {ContentColorLocal.a.a(new BoxedColor(color)), TextStyleLocal.a.a(new WrappedTextStyle(merged))};
        TinkKey.h(values, content, composer, 0);
    }
}
