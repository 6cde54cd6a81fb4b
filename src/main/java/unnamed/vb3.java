package unnamed;

/** A vector path node (compose's PathNode); subclasses such as HorizontalOffset carry the values. */
public abstract class vb3 {
    public final boolean isCurve;
    public final boolean isQuad;

    /** Bits 1 and 2 of defaults mark isCurve and isQuad as left at their default, false. */
    public vb3(int defaults) {
        this(false, false, defaults);
    }

    public vb3(boolean isCurve, boolean isQuad, int defaults) {
        this.isCurve = (defaults & 1) == 0 && isCurve;
        this.isQuad = (defaults & 2) == 0 && isQuad;
    }
}
