package unnamed;

/** Slot-table group entries: c(groups, g) is where group g's slots start (entry 4 of its five). */
public final class SlotTableGroups {
    private SlotTableGroups() {
    }

    public static int c(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
