package unnamed;

/** Compose's FocusManager; a(m) clears the focus (clearFocus with its default force = false). */
public interface ld1 extends androidx.compose.ui.focus.FocusManager {
    static void a(ld1 manager) {
        manager.clearFocus(false);
    }
}
