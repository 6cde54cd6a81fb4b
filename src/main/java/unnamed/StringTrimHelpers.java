package unnamed;

/** kotlin.text string helpers: V = trim, G = isBlank. */
public final class StringTrimHelpers {
    private StringTrimHelpers() {
    }

    public static CharSequence V(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean G(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
