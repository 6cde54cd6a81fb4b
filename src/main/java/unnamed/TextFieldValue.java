package unnamed;

/** A text-field value: b the packed selection range, c the composition range. */
public final class TextFieldValue {
    public final long b;
    public final Object c;

    public TextFieldValue(long b, Object c) {
        this.b = b;
        this.c = c;
    }
}
