package unnamed;

/**
 * What a node reads from the layout node it sits in: E is the layout direction, G its composition
 * locals (null for nodes that sit in no composition).
 */
public final class LayoutNodeInfo {
    public final b72 E;
    public final qd3 G;

    public LayoutNodeInfo(b72 E) {
        this(E, null);
    }

    public LayoutNodeInfo(b72 E, qd3 G) {
        this.E = E;
        this.G = G;
    }
}
