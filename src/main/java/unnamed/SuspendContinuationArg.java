package unnamed;

/** A suspend function's SuspendContinuationArg argument type (argument / continuation). */
public interface SuspendContinuationArg {
}
