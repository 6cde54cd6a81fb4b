package unnamed;

/** What a node reads from the layout node it sits in: E is the layout direction. */
public final class LayoutNodeInfo {
    public final b72 E;

    public LayoutNodeInfo(b72 E) {
        this.E = E;
    }
}
