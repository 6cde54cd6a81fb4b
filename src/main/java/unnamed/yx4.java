package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;

/** Theme reads of compiled material3 code. */
public final class yx4 {
    private yx4() {
    }

    /** The theme's text style for token (material3's TypographyKeyTokens.value). */
    public static fs4 a(TypographyKeyTokens token, ie0 composer) {
        return new fs4(TypographyKt.getValue(token, composer.real, 0));
    }
}
