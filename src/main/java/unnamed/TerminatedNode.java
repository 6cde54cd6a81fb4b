package unnamed;

import sun.misc.Unsafe;

public class TerminatedNode extends JobSupport {
    public final boolean terminal;

    /**
     * terminal is true only if walking up the parent chain reaches a node whose y() is true. If
     * the chain ends first, it is false.
     */
    public TerminatedNode(CoroutineJob job) {
        super(true);
        E(job);
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long parentOffset = JobSupport.a;
        // The parent is read with volatile semantics through Unsafe at offset JobSupport.a. Only ChildHandleNode
        // parents continue the walk.
        ChildHandle parent = (ChildHandle) unsafe.getObjectVolatile(this, parentOffset);
        ParentJobLink node = parent instanceof ChildHandleNode ? (ChildHandleNode) parent : null;
        if (node == null) {
            this.terminal = false;
            return;
        }
        // Walk up the chain of parent jobs until one reports true or the chain ends
        for (JobSupport current = node.k(); !current.y(); current = node.k()) {
            ChildHandle next = (ChildHandle) UnsafeAccess.UNSAFE.getObjectVolatile(current, parentOffset);
            node = next instanceof ChildHandleNode ? (ChildHandleNode) next : null;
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
