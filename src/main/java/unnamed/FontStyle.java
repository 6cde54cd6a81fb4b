package unnamed;

/** A font style as decoded from clip data; FontStyleValue holds it. */
public final class FontStyle extends FontStyleValue {
    public FontStyle(int value) {
        super(value);
    }
}
