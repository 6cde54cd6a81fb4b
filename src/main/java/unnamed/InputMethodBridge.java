package unnamed;

/** Compose text input's view holder (its IME manager is created lazily). */
public class InputMethodBridge {
    public Object view;
}
