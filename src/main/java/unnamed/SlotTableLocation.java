package unnamed;

/** Where an object was found in a slot table: group a, slot b (null for the group's node). */
public final class SlotTableLocation {
    public final int a;
    public final Integer b;

    public SlotTableLocation(int a, Integer b) {
        this.a = a;
        this.b = b;
    }
}
