package unnamed;

/** A composition-local key read by nodes, with the value a node sees when nothing provides one. */
public final class NodeLocalKey {
    /** The overscroll factory; none by default, so scroll containers get no overscroll effect. */
    public static final NodeLocalKey a = new NodeLocalKey(null);

    public final Object defaultValue;

    public NodeLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
