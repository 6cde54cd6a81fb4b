package unnamed;

/** Compose's slot table: b the group count, g() opens a reader. */
public abstract class SlotTable {
    public int b;

    public abstract SlotReader g();
}
