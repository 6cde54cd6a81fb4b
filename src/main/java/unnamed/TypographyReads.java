package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;

/** Theme reads of compiled material3 code. */
public final class TypographyReads {
    private TypographyReads() {
    }

    /** The theme's text style for token (material3's TypographyKeyTokens.value). */
    public static WrappedTextStyle a(TypographyKeyTokens token, ShrunkComposer composer) {
        return new WrappedTextStyle(TypographyKt.getValue(token, composer.real, 0));
    }
}
