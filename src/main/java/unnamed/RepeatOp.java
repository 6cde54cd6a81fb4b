/*
 * Slot-table operation with one int argument that moves the node applier up that many levels. A
 * zero or negative count does nothing.
 */
package unnamed;

public final class RepeatOp extends SlotOperation {
    public static final RepeatOp INSTANCE = new RepeatOp(1, 0, 2);

    public RepeatOp(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs, kind);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier node, SlotSpace space, RememberTracker slots, OperationContext rules) {
        int times = args.getInt(0);
        for (int i = 0; i < times; i++) {
            node.up();
        }
    }
}
