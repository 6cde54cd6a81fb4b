/*
 * Starts a text-input session from a value, settings and two callbacks.
 */
package unnamed;

/** Compose's PlatformTextInputService. */
public interface PlatformInput {
    void startInput(TextValue value, ImeSettings options, InputCallbacks onEditCommand, InputHandler onImeAction);
}
