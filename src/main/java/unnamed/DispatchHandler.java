package unnamed;

/** A tagged function object (the bodies are not in this code). */
public final class DispatchHandler {
    public final byte kind;

    public DispatchHandler(byte kind) {
        this.kind = kind;
    }
}
