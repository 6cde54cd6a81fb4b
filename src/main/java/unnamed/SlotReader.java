package unnamed;

/**
 * A reader over a slot table: b the group entries (five ints a group), c the group count, e the slot count;
 * l(g) whether group g is a node, n(g) its node, h(g, i) its slot i, c() closes the reader.
 */
public abstract class SlotReader {
    public int[] b;
    public int c;
    public int e;

    public abstract boolean l(int group);

    public abstract Object n(int group);

    public abstract Object h(int group, int slot);

    public abstract void c();
}
