package unnamed;

/** The foreground of text: a packed compose colour (16 is unspecified). */
public final class TextColor {
    public final long value;

    public TextColor(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextColor && ((TextColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
