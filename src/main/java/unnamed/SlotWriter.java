package unnamed;

/** The slot table writer as SlotOperation.execute sees it; SlotSpace holds it. */
public class SlotWriter extends SlotSpace {
    public SlotWriter(int[] groups, Object[] slots) {
        super(groups, slots);
    }
}
