/*
 * Exposes initCancellability, invokeOnCancellation and getResult as s, u and q, used in
 * suspendCancellableCoroutine's order: s, then u, then q.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/** A cancellable continuation (kotlinx's) under the short names its callers use. */
public class CancellableContinuationShim extends CancellableContinuationImpl {
    public CancellableContinuationShim(int resumeMode, Continuation delegate) {
        // The superclass takes the delegate first, so the arguments are swapped here.
        super(delegate, resumeMode);
    }

    public final void s() {
        initCancellability();
    }

    public final void u(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public final Object q() {
        return getResult();
    }
}
