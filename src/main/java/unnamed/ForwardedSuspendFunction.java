package unnamed;

/** The suspend function DataHolder's kind 17 forwards to. */
public interface ForwardedSuspendFunction {
    Object m(SuspendArgument argument, SuspendContinuationArg continuation);
}
