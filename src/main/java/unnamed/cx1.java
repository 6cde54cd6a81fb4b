package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Static helpers: I is kotlinx launch with its default-argument mask. */
public final class cx1 {
    private cx1() {
    }

    @SuppressWarnings("rawtypes")
    public static Job I(Object scope, Object context, Object start, Object block, int mask) {
        return CoroutineBuilders.launch((CoroutineScope) scope, (CoroutineContext) context, (CoroutineStart) start, (Function2) block, mask);
    }
}
