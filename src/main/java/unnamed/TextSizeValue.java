package unnamed;

/** A size as a fraction of the text (e.g. a baseline shift). */
public class TextSizeValue {
    public final float value;

    public TextSizeValue(float value) {
        this.value = value;
    }
}
