/*
 * Wraps kotlinx's internal SafeCollector so that Java code can use it as a FlowCollector. Emission
 * and interception release are forwarded to it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx's SafeCollector (it checks that a flow emits only from its collecting coroutine). */
public final class SafeCollector implements FlowCollector<Object> {
    private final kotlinx.coroutines.flow.internal.SafeCollector<Object> collector;

    public SafeCollector(FlowCollector<Object> downstream, CoroutineContext context) {
        this.collector = new kotlinx.coroutines.flow.internal.SafeCollector<>(downstream, context);
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Returns whatever the inner collector returns, which for a compiled suspend call may be
        // the suspension marker.
        return collector.emit(value, continuation);
    }

    public void releaseIntercepted() {
        collector.releaseIntercepted();
    }
}
