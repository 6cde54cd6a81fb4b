package unnamed;

/** A primitive-creating function; kind says which primitive. */
public final class PrimitiveCreator {
    public final byte kind;

    public PrimitiveCreator(byte kind) {
        this.kind = kind;
    }
}
