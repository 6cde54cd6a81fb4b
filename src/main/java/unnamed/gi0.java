package unnamed;

/** Renamed kotlin ContinuationImpl. */
public abstract class gi0 extends ContinuationImpl {
    public gi0(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
