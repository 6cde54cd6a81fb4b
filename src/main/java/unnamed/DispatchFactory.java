package unnamed;

/** A tagged function object (the bodies are not in this code). */
public final class DispatchFactory {
    public final byte kind;

    public DispatchFactory(byte kind) {
        this.kind = kind;
    }
}
