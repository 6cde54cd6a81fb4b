/*
 * Bundles, unchanged, the adapter, handler, session reference and kind byte that a text-input
 * session's edit-command callback is built from.
 */
package unnamed;

/** The edit-command callback of a text-input session (kind 17). */
public final class InputCallbacks {
    public final InputAdapter adapter;
    public final InputHandler handler;
    public final SessionRef ref;
    public final byte kind;

    public InputCallbacks(InputAdapter adapter, InputHandler handler, SessionRef ref, byte kind) {
        this.adapter = adapter;
        this.handler = handler;
        this.ref = ref;
        this.kind = kind;
    }
}
