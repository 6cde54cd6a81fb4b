package unnamed;

/** A geometric transform of glyphs (scale and skew); DEFAULT leaves them as they are. */
public class TextLetterSpacing {
    public static final TextLetterSpacing DEFAULT = new TextLetterSpacing();
}
