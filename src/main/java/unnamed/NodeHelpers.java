package unnamed;

/** The composite-key-hash set and node reconcile of a layout node, in one call. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setKeyHashAndApply(int keyHash, UiComposer composer, NodeSetter setter, UiComposer target, NodeAction action) {
        NodeUpdater.setKeyHash(composer, keyHash, setter);
        NodeUpdater.apply(target, action);
    }
}
