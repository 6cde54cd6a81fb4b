package unnamed;

/** Cursor moves over a slot table. */
public final class SlotCursor {
    private SlotCursor() {
    }

    /**
     * Leaves groups until index lies in the current parent, moving the applier up out of each node
     * group left.
     */
    public static void seek(SlotSpace space, NodeApplier applier, int index) {
        while (!space.indexInParent(index)) {
            space.skipToGroupEnd();
            if (space.isNode(space.parent)) {
                applier.up();
            }
            space.endGroup();
        }
    }
}
