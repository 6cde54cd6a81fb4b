package unnamed;

/** Holds the provider action of an FFI callback (the room's E2EE manager provider). */
public final class ActionHolder {
    public final Action action;

    public ActionHolder(Action action) {
        this.action = action;
    }
}
