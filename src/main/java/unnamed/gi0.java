package unnamed;

/** SuspendContinuation's name for ContinuationBase (kotlin's ContinuationImpl). */
public abstract class gi0 extends ContinuationBase {
    public gi0(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
