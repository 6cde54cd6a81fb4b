/*
 * Tests whether text begins with prefix, optionally ignoring case, through kotlin.text's
 * startsWith.
 */
package unnamed;

/** kotlin.text startsWith. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
