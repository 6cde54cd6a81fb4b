package unnamed;

/** A tagged marker object. */
public final class TaggedObject {
    public final byte kind;

    public TaggedObject(byte kind) {
        this.kind = kind;
    }
}
