package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider_androidKt;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

/** Coroutine, check and Compose helpers of shrunk code. */
public final class MiscComposeHelpers {
    /** The typography token ContentLambda reads its style from; the source does not say which, so body medium. */
    public static final androidx.compose.material3.tokens.TypographyKeyTokens j =
            androidx.compose.material3.tokens.TypographyKeyTokens.BodyMedium;

    private MiscComposeHelpers() {
    }

    /** A value that must not be null (kotlin's checkNotNull). */
    public static void U(Object value) {
        Objects.requireNonNull(value);
    }

    /** The continuation as its dispatcher intercepts it (kotlin's intercepted()). */
    @SuppressWarnings("unchecked")
    public static Continuation<Object> n0(Continuation<?> continuation) {
        return IntrinsicsKt.intercepted((Continuation<Object>) continuation);
    }

    /** Compose's popup axis alignment: the popup's start on one axis, kept inside the window. */
    public static int M(int position, int popupLength, int windowLength, boolean closeAffinity) {
        return ContextMenuPopupPositionProvider_androidKt.alignPopupAxis(position, popupLength, windowLength, closeAffinity);
    }

    /**
     * A dialog window showing content (compose's Dialog): onDismissRequest runs when the user asks to
     * close it. Bit 1 of defaults leaves the properties at their default.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void E(Function0<Object> onDismissRequest, DialogPropertiesHolder properties, ComposableContent content, ShrunkComposer composer, int changed, int defaults) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(
                (kotlin.jvm.functions.Function0) onDismissRequest,
                properties != null ? properties.real : null,
                (c, flags) -> {
                    content.invoke(Composer.of(c), flags);
                    return kotlin.Unit.INSTANCE;
                },
                composer.real, changed, defaults);
    }
}
