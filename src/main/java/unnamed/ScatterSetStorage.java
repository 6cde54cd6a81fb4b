package unnamed;

/** androidx.collection ScatterSet's storage: a the metadata words, b the elements. */
public final class ScatterSetStorage {
    public long[] a;
    public Object[] b;
}
