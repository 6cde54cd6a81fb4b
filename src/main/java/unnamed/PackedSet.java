package unnamed;

/** androidx.collection ScatterSet storage: elements and the metadata bytes (high bit set = empty/deleted). */
public class PackedSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
}
