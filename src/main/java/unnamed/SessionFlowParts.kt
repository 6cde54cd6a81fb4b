package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The flow pieces SessionActionLambda's variants 2 and 3 collect.

/** kotlinx's Flow.collect under its shrunk name. */
suspend fun Flow<Any?>.a(collector: FlowCollector<Any?>) = collect(collector)

/** A snapshot state a flow reads (compose's State). */
typealias rf4 = State<Any?>

/** The read block of a snapshot flow: kind 2 (the only one used) reads source's value. */
class gz2(private val source: rf4, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.value
}

/** The body of a snapshot flow over block (the completion is null when built). */
class az1(@JvmField val block: () -> Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?)

/** The flow built from body (kind 3, the only one used): compose's snapshotFlow of its block. */
class tg0(private val body: az1, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = snapshotFlow(body.block).collect(collector)
}

/** Receives the values a flow collected for a scope. */
typealias hg = FlowCollector<Any?>

/** Receives the values a flow collected for a key. */
typealias m43 = FlowCollector<Any?>

/** A key flows are looked up by. */
interface a95

/** Gives the flow of values for a key. */
interface i85 {
    fun b(key: a95): Flow<Any?>
}

/** A collector handing each value to target; context (a scope for kind 8, a key for kind 11) is kept with it. */
class jy(private val target: FlowCollector<Any?>, @JvmField val context: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.emit(value)
}
