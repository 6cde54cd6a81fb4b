package unnamed;

/** kotlin.text string helpers: V = trim, G = isBlank. */
public final class gi4 {
    private gi4() {
    }

    public static CharSequence V(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean G(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
