package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A kotlinx Flow that the renamed state machines also collect with their own continuation,
 * getting the result or the suspension marker back.
 */
interface FlowSource : Flow<Any?> {
    fun collect(collector: FlowCollector<Any?>?, completion: Continuation?): Any? {
        val call: suspend () -> Unit = { collect(collector!!) }
        return call.startCoroutineUninterceptedOrReturn(completion!!)
    }
}
