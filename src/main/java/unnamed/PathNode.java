package unnamed;

/** A vector path node (compose's PathNode); subclasses such as HorizontalOffset carry the values. */
public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    /** Bits 1 and 2 of defaults mark isCurve and isQuad as left at their default, false. */
    public PathNode(int defaults) {
        this(false, false, defaults);
    }

    public PathNode(boolean isCurve, boolean isQuad, int defaults) {
        this.isCurve = (defaults & 1) == 0 && isCurve;
        this.isQuad = (defaults & 2) == 0 && isQuad;
    }
}
