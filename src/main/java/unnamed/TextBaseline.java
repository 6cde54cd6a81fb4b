package unnamed;

/** The text decoration drawn on the baseline; DEFAULT is none. */
public class TextBaseline {
    public static final TextBaseline DEFAULT = new TextBaseline();
}
