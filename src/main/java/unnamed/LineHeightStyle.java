package unnamed;

/** How line height is distributed above and below the text. */
public class LineHeightStyle {
    public static final LineHeightStyle DEFAULT = new LineHeightStyle();
}
