package unnamed;

/** A record writer: kind 6 stores the value. */
public final class RecordWriteBlock {
    public final Object a;
    public final byte b;

    public RecordWriteBlock(Object a, byte b) {
        this.a = a;
        this.b = b;
    }
}
