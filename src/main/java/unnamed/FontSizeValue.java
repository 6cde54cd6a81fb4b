package unnamed;

/** A packed colour provided for content (compose Color, boxed). */
public final class FontSizeValue {
    public final long value;

    public FontSizeValue(long value) {
        this.value = value;
    }
}
