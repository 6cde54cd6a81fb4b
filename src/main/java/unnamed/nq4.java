package unnamed;

/**
 * A text-field selection manager: b the offset mapping, d the layout state, r the dragged handle; g() the drag
 * position, k() the transformed text, l() the field value.
 */
public abstract class nq4 {
    public Mapping b;
    public lb2 d;
    public yx2 r;

    public abstract a33 g();

    public abstract ah k();

    public abstract vq4 l();

    public interface Mapping {
        int o(int offset);
    }
}
