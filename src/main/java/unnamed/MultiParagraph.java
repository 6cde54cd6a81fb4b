package unnamed;

/** A multi-paragraph layout: d(offset) its line, f(line) the line top, b(line) the line bottom. */
public interface MultiParagraph {
    int d(int offset);

    float f(int line);

    float b(int line);
}
