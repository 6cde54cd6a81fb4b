package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Static helpers: kotlinx-coroutines launch with default-argument mask. */
public final class cx1 {
    private cx1() {
    }

    /**
     * launch(scope, context, start, block); mask bit 1 means context is defaulted, bit 2 that start
     * is defaulted.
     */
    @SuppressWarnings("unchecked")
    public static Job I(Object scope, Object context, Object start, Object block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart how = (mask & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return BuildersKt.launch((CoroutineScope) scope, ctx, how, (Function2) block);
    }
}
