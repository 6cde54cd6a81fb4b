package unnamed;

/** The indent of a paragraph's lines; DEFAULT is none. */
public class TextIndent {
    public static final TextIndent DEFAULT = new TextIndent();
}
