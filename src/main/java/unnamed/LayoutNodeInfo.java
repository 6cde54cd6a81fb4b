package unnamed;

/**
 * What a node reads from the layout node it sits in: E is the layout direction, G its composition
 * locals (null for nodes that sit in no composition).
 */
public final class LayoutNodeInfo {
    public final LayoutDirectionKind E;
    public final LocalsInScope G;

    public LayoutNodeInfo(LayoutDirectionKind E) {
        this(E, null);
    }

    public LayoutNodeInfo(LayoutDirectionKind E, LocalsInScope G) {
        this.E = E;
        this.G = G;
    }
}
