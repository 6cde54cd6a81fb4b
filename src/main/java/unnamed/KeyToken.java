package unnamed;

/** The key object of a context-element interface's companion. */
public final class KeyToken {
    public static final KeyToken INSTANCE = new KeyToken();

    private KeyToken() {
    }
}
