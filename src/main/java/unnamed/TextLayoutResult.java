package unnamed;

/** A text layout result: b its paragraphs, d(line) the line left, e(line) the line right. */
public abstract class TextLayoutResult {
    public MultiParagraph b;

    public abstract float d(int line);

    public abstract float e(int line);
}
