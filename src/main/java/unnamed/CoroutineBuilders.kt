package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** kotlinx builders as the shrunk code calls them: with a default mask, or an explicit continuation. */
open class CoroutineBuilders protected constructor() {
    companion object {
        /** launch; bit 1 of mask takes the default context, bit 2 the default start. */
        @JvmStatic
        fun launch(scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job {
            @Suppress("UNCHECKED_CAST")
            return scope!!.launch(
                if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
                if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
                block as suspend CoroutineScope.() -> Unit,
            )
        }

        /** withContext called with the caller's continuation; returns the result or the suspension marker. */
        @JvmStatic
        fun withContext(context: CoroutineContext?, block: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            @Suppress("UNCHECKED_CAST")
            val body = block as suspend CoroutineScope.() -> Any?
            val call: suspend () -> Any? = { kotlinx.coroutines.withContext(context!!, body) }
            return call.startCoroutineUninterceptedOrReturn(continuation)
        }

        /** A flow whose collection runs block with the collector, as kotlinx's flow { }. */
        @JvmStatic
        fun flowFrom(block: suspend (FlowCollector<Any?>) -> Unit): FlowSource = BlockFlow(block)
    }

    private class BlockFlow(private val block: suspend (FlowCollector<Any?>) -> Unit) : FlowSource {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            CoroutineAdapter(block, 3).collect(collector)
        }
    }
}
