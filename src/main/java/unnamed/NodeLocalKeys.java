package unnamed;

/** A composition-local key read from a node. */
public final class NodeLocalKeys {
    public static final Object a = new Object();

    private NodeLocalKeys() {
    }
}
