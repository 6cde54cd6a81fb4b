package unnamed;

/**
 * A modifier node (compose's Modifier.Node): a is the node that owns it (itself unless delegated to),
 * s whether it is attached. attach and detach run the lifecycle callbacks.
 */
public abstract class ModifierNode implements DelegatableNodeMarker {
    public ModifierNode a = this;
    public boolean s;

    /** Whether reads made in callbacks invalidate the node by themselves (shouldAutoInvalidate). */
    public boolean z0() {
        return true;
    }

    /** Called once the node is attached (onAttach). */
    public void C0() {
    }

    /** Called before the node is detached (onDetach). */
    public void D0() {
    }

    /** Called when the layout direction changes (onLayoutDirectionChange). */
    public void u0() {
    }

    public void attach() {
        s = true;
        C0();
    }

    public void detach() {
        D0();
        s = false;
    }
}
