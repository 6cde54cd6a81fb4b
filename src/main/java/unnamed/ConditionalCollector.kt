package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ConditionalCollector private constructor(
    private val mode: Byte,
    private val next: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Any?,
) : FlowCollector<Any?> {
    constructor(next: FlowCollector<Any?>, predicate: suspend (Any?) -> Any?) : this(1, next, predicate)

    /**
     * Argument order picks the mode: predicate first gives mode 0, collector first gives mode 1.
     */
    constructor(predicate: suspend (Any?) -> Any?, next: FlowCollector<Any?>) : this(0, next, predicate)

    // Mode 0 forwards values while the predicate holds and aborts the flow otherwise;
    // any other mode runs the action before forwarding every value.
    override suspend fun emit(value: Any?) {
        if (mode.toInt() == 0) {
            // A non-Boolean predicate result fails this cast.
            if (!(predicate.invoke(value) as Boolean)) {
                throw AbortFlowException(this)
            }
            next.emit(value)
            return
        }
        // The action's result is ignored.
        predicate.invoke(value)
        next.emit(value)
    }
}
