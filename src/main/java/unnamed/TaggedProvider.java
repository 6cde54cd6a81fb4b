package unnamed;

/** A tagged provider object (the bodies are not in this code). */
public final class TaggedProvider {
    public final byte kind;

    public TaggedProvider(byte kind) {
        this.kind = kind;
    }
}
