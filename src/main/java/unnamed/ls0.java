package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node that delegates to others (compose's DelegatingNode): K0 delegates, L0 undelegates. */
public abstract class ls0 extends fv2 {
    private final List<fv2> delegates = new ArrayList<>();

    /** Delegates to node: it is owned by this node and attached along with it. */
    public final void K0(is0 node) {
        fv2 delegate = (fv2) node;
        delegate.a = this.a;
        delegates.add(delegate);
        if (s && !delegate.s) {
            delegate.attach();
        }
    }

    /** Stops delegating to node, detaching it. */
    public final void L0(is0 node) {
        fv2 delegate = (fv2) node;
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
        for (fv2 delegate : new ArrayList<>(delegates)) {
            if (!delegate.s) {
                delegate.attach();
            }
        }
    }

    @Override
    public void detach() {
        for (fv2 delegate : new ArrayList<>(delegates)) {
            if (delegate.s) {
                delegate.detach();
            }
        }
        super.detach();
    }
}
