package unnamed;

/** One of several merged singleton kinds, told apart by kind. */
public final class DefaultsEntry {
    public final byte kind;

    public DefaultsEntry(byte kind) {
        this.kind = kind;
    }
}
