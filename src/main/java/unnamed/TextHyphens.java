package unnamed;

/** Hyphenation settings as ints (0 unset). */
public final class TextHyphens {
    /** No hyphenation. */
    public static final int DEFAULT = 1;

    private TextHyphens() {
    }
}
