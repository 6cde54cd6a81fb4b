package unnamed;

/** A mutable box chosen by tag (10: the open helper's database reference). */
public final class ValueBox {
    public final byte kind;
    public Object value;

    public ValueBox(byte kind) {
        this.kind = kind;
    }
}
