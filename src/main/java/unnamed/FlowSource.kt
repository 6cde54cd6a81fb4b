package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A kotlinx Flow under the name the shrunk code uses. */
interface FlowSource : Flow<Any?>

/**
 * Collects from a state machine that passes its own continuation: returns when collection ends,
 * or the suspension marker.
 */
fun FlowSource.collect(collector: FlowCollector<Any?>?, completion: Continuation?): Any? {
    val call: suspend () -> Unit = { collect(collector!!) }
    return call.startCoroutineUninterceptedOrReturn(completion!!)
}
