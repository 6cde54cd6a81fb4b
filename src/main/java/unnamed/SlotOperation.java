package unnamed;

/**
 * One kind of change to a composition's slot table and node tree (compose's Operation). execute
 * applies it; apply is the same step under its other name, and execute hands on to it unless an
 * operation overrides execute itself.
 */
public abstract class SlotOperation {
    public final int intCount;
    public final int objectCount;
    public final int kind;

    protected SlotOperation(int intCount, int objectCount, int kind) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.kind = kind;
    }

    public void execute(OperationArgs args, NodeApplier applier, SlotWriter writer, RememberTracker rememberTracker, OperationErrorContext errorContext) {
        apply(args, applier, writer, rememberTracker, errorContext);
    }

    public void apply(OperationArgs args, NodeApplier applier, SlotSpace space, RememberTracker rememberTracker, OperationContext context) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is applied through execute");
    }
}
