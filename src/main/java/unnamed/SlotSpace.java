package unnamed;

import java.util.Arrays;

/**
 * A composition's slot table opened for writing (compose's SlotWriter). groups holds five ints per
 * group: key, info (node flag 0x40000000, node count in the low 26 bits), parent index, size in
 * groups (itself included) and the index of its first slot. Group i's slots run from its data
 * index to the next group's. Groups are stored in order, so a group's address is its index.
 */
public class SlotSpace {
    static final int NODE_BIT = 0x40000000;
    static final int NODE_COUNT_MASK = 0x3ffffff;

    public int[] groups;
    public Object[] slots;
    public int currentGroup;
    public int currentGroupEnd;
    public int parent = -1;
    public int currentSlot;
    public int currentSlotEnd;
    public int insertCount;

    public SlotSpace(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
        this.currentGroupEnd = groupCount();
        this.currentSlotEnd = slots.length;
    }

    public int groupCount() {
        return groups.length / 5;
    }

    public int groupAddress(int index) {
        return index;
    }

    public int groupIndexToAddress(int index) {
        return index;
    }

    public int anchorIndex(GroupAnchor anchor) {
        return anchor.location;
    }

    public int groupSize(int index) {
        return groups[index * 5 + 3];
    }

    public int parentOf(int[] groups, int index) {
        return groups[index * 5 + 2];
    }

    public boolean isNode(int index) {
        return (groups[index * 5 + 1] & NODE_BIT) != 0;
    }

    public int nodeCount(int index) {
        return groups[index * 5 + 1] & NODE_COUNT_MASK;
    }

    /** The first slot of the group at address; past the last group, the end of the slots. */
    public int dataIndex(int[] groups, int address) {
        return address >= groups.length / 5 ? slots.length : groups[address * 5 + 4];
    }

    /** The node of a node group, kept in its first slot. */
    public Object nodeAt(int index) {
        return isNode(index) ? slots[dataIndex(groups, index)] : null;
    }

    /** index lies inside group (after it and before its end). */
    public boolean isInGroup(int index, int group) {
        return index > group && index < group + groupSize(group);
    }

    /** index lies inside the current parent group. */
    public boolean indexInParent(int index) {
        return parent < 0 || (index > parent && index < currentGroupEnd);
    }

    /** Enters the current group: it becomes the parent and the cursor moves to its first child. */
    public void startGroup() {
        int group = currentGroup;
        parent = group;
        currentGroupEnd = group + groupSize(group);
        currentGroup = group + 1;
        currentSlot = dataIndex(groups, group);
        currentSlotEnd = dataIndex(groups, group + 1);
    }

    /** Steps over the current group and returns the number of nodes it stands for. */
    public int skipGroup() {
        int group = currentGroup;
        int nodes = isNode(group) ? 1 : nodeCount(group);
        currentGroup = group + groupSize(group);
        currentSlot = dataIndex(groups, currentGroup);
        return nodes;
    }

    public void skipToGroupEnd() {
        currentGroup = currentGroupEnd;
    }

    /** Leaves the parent group: the cursor goes to the group after it. */
    public void endGroup() {
        int group = parent;
        currentGroup = currentGroupEnd;
        parent = group < 0 ? -1 : parentOf(groups, group);
        currentGroupEnd = parent < 0 ? groupCount() : parent + groupSize(parent);
        currentSlot = dataIndex(groups, currentGroup);
        currentSlotEnd = parent < 0 ? slots.length : dataIndex(groups, parent + 1);
    }

    /**
     * Opens count empty slots at the current slot, for group. The slots of the groups after group
     * move up by count.
     */
    public void insertSlots(int count, int group) {
        if (count <= 0) {
            return;
        }
        int at = currentSlot;
        Object[] grown = Arrays.copyOf(slots, slots.length + count);
        System.arraycopy(slots, at, grown, at + count, slots.length - at);
        Arrays.fill(grown, at, at + count, null);
        slots = grown;
        for (int g = group + 1; g < groupCount(); g++) {
            if (groups[g * 5 + 4] >= at) {
                groups[g * 5 + 4] += count;
            }
        }
        currentSlotEnd += count;
    }
}
