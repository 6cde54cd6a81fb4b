package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The flow pieces SessionActionLambda's variants 2 and 3 collect.

/** kotlinx's Flow.collect under its shrunk name. */
suspend fun Flow<Any?>.a(collector: FlowCollector<Any?>) = collect(collector)

/** The read block of a snapshot flow: kind 2 (the only one used) reads source's value. */
class StateReadBlock(private val source: State<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.value
}

/** The body of a snapshot flow over block (the completion is null when built). */
class SnapshotFlowBody(@JvmField val block: () -> Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?)

/** The flow built from body (kind 3, the only one used): compose's snapshotFlow of its block. */
class SnapshotFlowSource(private val body: SnapshotFlowBody, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = snapshotFlow(body.block).collect(collector)
}

/** A key flows are looked up by. */
interface FlowKey

/** Gives the flow of values for a key. */
interface KeyedFlows {
    fun b(key: FlowKey): Flow<Any?>
}

/** A collector handing each value to target; context (a scope for kind 8, a key for kind 11) is kept with it. */
class ContextCollector(private val target: FlowCollector<Any?>, @JvmField val context: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.emit(value)
}
