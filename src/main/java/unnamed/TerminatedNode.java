package unnamed;

import sun.misc.Unsafe;

public class TerminatedNode extends w12 {
    public final boolean terminal;

    /**
     * terminal is true only if walking up the parent chain reaches a node whose y() is true. If
     * the chain ends first, it is false.
     */
    public TerminatedNode(h12 job) {
        super(true);
        E(job);
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long parentOffset = w12.a;
        // The parent is read with volatile semantics through Unsafe at offset w12.a. Only f60
        // parents continue the walk.
        e60 parent = (e60) unsafe.getObjectVolatile(this, parentOffset);
        k12 node = parent instanceof f60 ? (f60) parent : null;
        if (node == null) {
            this.terminal = false;
            return;
        }
        // Walk up the chain of parent jobs until one reports true or the chain ends
        for (w12 current = node.k(); !current.y(); current = node.k()) {
            e60 next = (e60) UnsafeAccess.UNSAFE.getObjectVolatile(current, parentOffset);
            node = next instanceof f60 ? (f60) next : null;
            if (node == null) {
                this.terminal = false;
                return;
            }
        }
        this.terminal = true;
    }

    @Override
    public final boolean y() {
        return this.terminal;
    }

    @Override
    public final boolean z() {
        return true;
    }
}
