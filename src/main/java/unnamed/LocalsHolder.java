package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextStyle;

/** Text and the composition locals it reads. */
public final class LocalsHolder {
    /** The text style that text in the composition takes by default. */
    @SuppressWarnings("unchecked")
    public static final CompositionLocal localTextStyle = new CompositionLocal(
            (ProvidableCompositionLocal<Object>) (ProvidableCompositionLocal<?>) CompositionLocalKt.compositionLocalOf(
                    SnapshotStateKt.structuralEqualityPolicy(), () -> TextStyleHolder.DEFAULT));

    private LocalsHolder() {
    }

    /**
     * material3 Text as the message bubble calls it: the text, a modifier, the style, the font size, font style,
     * font weight, letter spacing, decoration, line height, overflow, soft wrap, max and min lines, the layout
     * callback, then the composer with its change and default masks. The bubble sets the style, font size and line
     * height; a 0 size or height is unspecified.
     */
    public static void text(String text, UiModifier modifier, TextStyle style, long fontSize, Object fontStyle, Object fontWeight,
                            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, Object onTextLayout, UiComposer composer, int changed, int changed1, int defaults) {
        BubblePartsKt.bubbleText(text, modifier, style, fontSize, lineHeight, composer);
    }
}
