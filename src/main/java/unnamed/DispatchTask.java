package unnamed;

/** A tagged function object (the bodies are not in this code). */
public final class DispatchTask {
    public final byte kind;

    public DispatchTask(byte kind) {
        this.kind = kind;
    }
}
