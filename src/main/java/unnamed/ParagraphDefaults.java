package unnamed;

/** Defaults of paragraph attributes. */
public final class ParagraphDefaults {
    /** Unspecified: the font decides. */
    public static final long defaultTextIndent = 0x7FC00000L;

    private ParagraphDefaults() {
    }
}
