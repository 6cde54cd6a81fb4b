package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node that delegates to others (compose's DelegatingNode): K0 delegates, L0 undelegates. */
public abstract class DelegatingNode extends ModifierNode {
    private final List<ModifierNode> delegates = new ArrayList<>();

    /** Delegates to node: it is owned by this node and attached along with it. */
    public final void K0(DelegatableNodeMarker node) {
        ModifierNode delegate = (ModifierNode) node;
        delegate.a = this.a;
        delegates.add(delegate);
        if (s && !delegate.s) {
            delegate.attach();
        }
    }

    /** Stops delegating to node, detaching it. */
    public final void L0(DelegatableNodeMarker node) {
        ModifierNode delegate = (ModifierNode) node;
        if (delegates.remove(delegate)) {
            if (delegate.s) {
                delegate.detach();
            }
            delegate.a = delegate;
        }
    }

    @Override
    public void attach() {
        super.attach();
        for (ModifierNode delegate : new ArrayList<>(delegates)) {
            if (!delegate.s) {
                delegate.attach();
            }
        }
    }

    @Override
    public void detach() {
        for (ModifierNode delegate : new ArrayList<>(delegates)) {
            if (delegate.s) {
                delegate.detach();
            }
        }
        super.detach();
    }
}
