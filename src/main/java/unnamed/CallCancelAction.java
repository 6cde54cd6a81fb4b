package unnamed;

import kotlin.jvm.functions.Function0;

/** A block run for a node; kind 24 (the only one used) creates a scroll container's overscroll effect from the factory it reads. */
public final class CallCancelAction implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public CallCancelAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ModifierNodeHolder holder = (ModifierNodeHolder) target;
        OverscrollFactory factory = (OverscrollFactory) NodeLocalReads.w(holder, NodeLocalKey.a);
        holder.lookaheadTarget = factory != null ? factory.a() : null;
        return kotlin.Unit.INSTANCE;
    }
}
