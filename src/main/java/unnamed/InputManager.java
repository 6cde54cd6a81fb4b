package unnamed;

/** A text field's legacy input state: its adapter and handlers, and the session while attached. */
public abstract class InputManager {
    public InputAdapter inputAdapter;
    public InputHandler editHandler;
    public InputHandler actionHandler;
    public InputSession activeSession;

    public abstract boolean isAttached();
}
