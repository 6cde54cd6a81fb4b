package unnamed;

/** The context of SlotOperation.execute; OperationContext holds it. */
public interface OperationErrorContext extends OperationContext {
}
