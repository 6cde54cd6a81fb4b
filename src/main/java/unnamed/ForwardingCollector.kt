package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that hands each value downstream. Built with a shared ref, a scope and a
 * TransformedFlow it is kotlinx's transformLatest step: each value cancels the transform still
 * running for the previous one and starts the transform for the new one.
 */
class ForwardingCollector private constructor(
    private val downstream: FlowCollector<Any?>?,
    private val ref: ValueRef?,
    private val scope: CoroutineScope?,
    private val flow: ChainedFlow?,
    private val tag: Byte,
) : FlowCollector<Any?> {
    constructor(downstream: FlowCollector<Any?>?, tag: Byte) : this(downstream, null, null, null, tag)

    constructor(downstream: FlowCollector<Any?>?, tag: Int) : this(downstream, tag.toByte())

    constructor(ref: ValueRef, scope: CoroutineScope, flow: ChainedFlow, downstream: FlowCollector<Any?>, tag: Int) :
        this(downstream, ref, scope, flow, tag.toByte())

    override suspend fun emit(value: Any?) {
        if (ref == null) {
            downstream!!.emit(value)
            return
        }
        val previous = ref.value as Job?
        if (previous != null) {
            previous.cancel()
            previous.join()
        }
        ref.value = CoroutineBuilders.launch(
            scope!!, null, CoroutineStart.UNDISPATCHED,
            SourceCollector(flow as TransformedFlow, downstream!!, value, null), 1,
        )
    }
}
