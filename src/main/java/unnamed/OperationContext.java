package unnamed;

/** What an operation is applied in, for error reports. */
public interface OperationContext {
}
