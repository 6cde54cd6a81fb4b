package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/** kotlinx CancellableContinuationImpl, as its callbacks see it: its state and resumeWith. */
public final class PendingContinuation {
    public final CancellableContinuation<Object> continuation;

    public PendingContinuation(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    /** IncompleteState.ACTIVE until resumed or cancelled. */
    public Object getState() {
        return continuation.isActive() ? IncompleteState.ACTIVE : continuation;
    }

    public void resumeWith(Object result) {
        if (result instanceof FailureResult) {
            continuation.resumeWith(ResultKt.createFailure(((FailureResult) result).exception));
        } else {
            continuation.resumeWith(result);
        }
    }
}
