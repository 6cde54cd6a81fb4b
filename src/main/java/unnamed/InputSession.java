package unnamed;

/** Compose TextInputSession: the service it belongs to and its platform input. */
public final class InputSession {
    public final InputSessionHolder holder;
    public final PlatformInput platformInput;

    public InputSession(InputSessionHolder holder, PlatformInput platformInput) {
        this.holder = holder;
        this.platformInput = platformInput;
    }
}
