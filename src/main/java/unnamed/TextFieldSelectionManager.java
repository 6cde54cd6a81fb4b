package unnamed;

/**
 * A text-field selection manager: b the offset mapping, d the layout state, r the dragged handle; g() the drag
 * position, k() the transformed text, l() the field value.
 */
public abstract class TextFieldSelectionManager {
    public Mapping b;
    public LegacyTextFieldState d;
    public MutableStateBox r;

    public abstract PackedOffset g();

    public abstract AnnotatedString k();

    public abstract TextFieldValue l();

    public interface Mapping {
        int o(int offset);
    }
}
