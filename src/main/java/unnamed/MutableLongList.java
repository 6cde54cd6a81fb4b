package unnamed;

/** androidx.collection MutableLongList: a the storage, b the size. */
public final class MutableLongList {
    public long[] a;
    public int b;

    public MutableLongList(int capacity) {
        this.a = new long[capacity];
    }
}
