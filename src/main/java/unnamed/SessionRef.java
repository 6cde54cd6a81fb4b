package unnamed;

/** The session an input callback belongs to, set once started. */
public final class SessionRef {
    public InputSession session;
}
