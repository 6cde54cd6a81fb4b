package unnamed;

/** Compose LayoutNode: the members the merged lambdas touch. */
public class UiNode {
    public final UiNodeDelegate layoutDelegate = new UiNodeDelegate();
    public UiNode lookaheadRoot;
    public Object owner;
    public boolean inactive;

    public Object owner() {
        return owner;
    }

    public boolean isInactive() {
        return inactive;
    }

    /** The Kotlin default-arguments form: mask bit 2 leaves forceRequest false. */
    public static void requestRemeasure(UiNode node, boolean forceRequest, int mask) {
        node.layoutDelegate.remeasurePending = true;
    }

    public static void requestLookaheadRemeasure(UiNode node, boolean forceRequest, int mask) {
        node.layoutDelegate.lookaheadRemeasurePending = true;
    }
}
