package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;

/** material3's ProvideContentColorTextStyle. */
public final class ql3 {
    private ql3() {
    }

    /** Runs content with the content colour color and the current text style merged with style. */
    public static void a(long color, fs4 style, uc0 content, ie0 composer, int changed) {
        TextStyle merged = composer.consume(TextKt.getLocalTextStyle()).merge(style.real);
        rl3[] values = {kh0.a.a(new v90(color)), gr4.a.a(new fs4(merged))};
        TinkKey.h(values, content, composer, 0);
    }
}
