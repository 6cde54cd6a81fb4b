/*
 * Slot-table operation that moves the node applier to the group named by an anchor and stores, in
 * an int holder, a count of nodes found before that group. It takes no int arguments and two
 * object arguments, the result holder and the anchor. It first counts nodes from the nearest
 * enclosing node up to the current position, then walks forward to the target, entering groups
 * that contain it and adding the node counts of groups it skips.
 */
package unnamed;

public final class MeasureOp extends SlotOperation {

    public static final MeasureOp INSTANCE = new MeasureOp(0, 2, 1);

    public MeasureOp(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs, kind);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier node, SlotSpace space, RememberTracker slots, OperationContext rules) {
        IntHolder result = (IntHolder) args.getObject(0);
        GroupAnchor groupAnchor = (GroupAnchor) args.getObject(1);

        int groupStart = space.anchorIndex(groupAnchor);

        // The anchor must lie ahead of the cursor; an equal or earlier position fails the check.
        if (!(space.currentGroup < groupStart)) {
            RuntimeChecks.fail("Check failed");
        }

        SlotCursor.seek(space, node, groupStart);
        int parent = space.currentGroup;
        int ignoreIndex, count = 0;

        // Find the closest enclosing group that is a node
        for (ignoreIndex = space.parent; ignoreIndex >= 0 && !space.isNode(ignoreIndex); ignoreIndex = space.parentOf(space.groups, ignoreIndex)) {
        }

        int current = ignoreIndex + 1;

        // Count the nodes that come before the current group
        while (current < parent) {
            if (space.isInGroup(parent, current)) {
                if (space.isNode(current)) {
                    count = 0;
                }

                current++;
                continue;
            }

            // A node group counts as one. Any other group adds the count held in the low 26 bits
            // (mask 0x3ffffff) of its second word.
            count += space.isNode(current)
                    ? 1
                    : space.groups[space.groupAddress(current) * 5 + 1] & 0x3ffffff;
            current += space.groupSize(current);
        }

        while (space.currentGroup < groupStart) {
            if (space.isInGroup(groupStart, space.currentGroup)) {
                int groupIndex = space.currentGroup;

                // When bit 30 (0x40000000) of the group's second word is set, the applier moves
                // down into that group's node and the count restarts from zero.
                if (groupIndex < space.currentGroupEnd && (space.groups[space.groupAddress(groupIndex) * 5 + 1] & 0x40000000) != 0) {
                    node.down(space.nodeAt(space.currentGroup));
                    count = 0;
                }

                space.startGroup();
            } else {
                count += space.skipGroup();
            }
        }

        // The walk must stop exactly on the anchor group.
        if (!(space.currentGroup == groupStart)) {
            RuntimeChecks.fail("Check failed");
        }

        result.value = count;
    }
}
