package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A kotlinx MutableStateFlow read by getValue(), swapped by j(expect, update) (compareAndSet). */
public final class MutableStateFlowHolder {
    public final MutableStateFlow<Object> flow;

    public MutableStateFlowHolder(Object initial) {
        flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public boolean j(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }
}
