/*
 * Runs one of four suspend actions chosen by variant, casting p1 and the stored first and second
 * to the types that action needs. Variants 0 and 1 run an action against an AutoScroller. Variants
 * 2 and 3 collect a flow into a ContextCollector that wraps a FlowCollector.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

// One class serves four suspend actions; `variant` selects which one runs.
class SessionActionLambda private constructor(
    private val variant: Byte,
    private val receiver: KeyedFlows?,
    private val first: Any?,
    private val second: Any?,
) : suspend (Any?) -> Unit {

    /**
     * This is the only constructor that sets receiver, which variant 3 dereferences with !!.
     * Variant 3 built any other way throws NullPointerException.
     */
    constructor(receiver: KeyedFlows, first: FlowKey, second: FlowCollector<Any?>) : this(3, receiver, first, second)

    /**
     * The argument order is swapped in storage: the action goes in first and the state in second,
     * which is the layout variant 1 casts.
     */
    constructor(state: AutoScroller, action: suspend (ScrollTarget) -> Unit) : this(1, null, action, state)

    /**
     * Accepts any variant. If first and second don't match that branch's types, its casts throw
     * ClassCastException.
     */
    constructor(first: Any?, second: Any?, variant: Byte) : this(variant, null, first, second)

    override suspend fun invoke(p1: Any?) {
        when (variant.toInt()) {
            0 -> {
                val value = p1 as ScrollTarget
                @Suppress("UNCHECKED_CAST") val action = first as suspend (Any?) -> Unit
                val state = second as AutoScroller
                action.invoke(ScrollDeltaStep(value, state, 25))
            }
            1 -> {
                val value = p1 as ScrollScope
                val state = second as AutoScroller
                // Stored on the state before the action runs.
                state.k = value
                @Suppress("UNCHECKED_CAST")
                val action = first as suspend (ScrollTarget) -> Unit
                action.invoke(state.l)
            }
            2 -> {
                val scope = p1 as CoroutineScope
                val flow = SnapshotFlowSource(SnapshotFlowBody(StateReadBlock(first as State<Any?>, 2), null), 3)
                flow.a(ContextCollector(second as FlowCollector<Any?>, scope, 8))
            }
            else -> {
                val key = first as FlowKey
                val flow = receiver!!.b(key)
                val collector = ContextCollector(second as FlowCollector<Any?>, key, 11)
                flow.a(collector)
            }
        }
    }
}
