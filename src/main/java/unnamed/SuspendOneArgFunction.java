package unnamed;

/** A suspend function of one argument (invoke(argument, continuation)). */
public interface SuspendOneArgFunction {
    Object b(SuspendArgument argument, SuspendContinuationArg continuation);
}
