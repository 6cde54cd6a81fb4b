package unnamed;

/** The alignment of a line's text within its line height. */
public class TextAlignment {
    public static final TextAlignment DEFAULT = new TextAlignment();
}
