package unnamed;

/** A Compose MutableVector's storage: items and the used size. */
public final class MutableVectorView {
    public Object[] items = new Object[0];
    public int size;
}
