package unnamed;

/** Compose's FocusManager; a(m) clears the focus (clearFocus with its default force = false). */
public interface ClearableFocusManager extends androidx.compose.ui.focus.FocusManager {
    static void a(ClearableFocusManager manager) {
        manager.clearFocus(false);
    }
}
