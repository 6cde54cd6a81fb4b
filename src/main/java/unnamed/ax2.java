package unnamed;

/** androidx.collection MutableLongList: a the storage, b the size. */
public final class ax2 {
    public long[] a;
    public int b;

    public ax2(int capacity) {
        this.a = new long[capacity];
    }
}
