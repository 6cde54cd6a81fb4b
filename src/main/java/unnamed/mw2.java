package unnamed;

/** A multi-paragraph layout: d(offset) its line, f(line) the line top, b(line) the line bottom. */
public interface mw2 {
    int d(int offset);

    float f(int line);

    float b(int line);
}
