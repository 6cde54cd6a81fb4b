/*
 * Wraps one of two flow-collection steps as a suspend lambda, with the variant set by which
 * constructor was used. Variant 0 applies input.transform to source and a request fixed at
 * construction. Variant 1 receives a CoroutineScope as its lambda argument through create and
 * collects the upstream flow into a ForwardingCollector that feeds source. The started flag
 * records that the single suspending call has been made, so a resumption only checks the result
 * and returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SourceCollector : SuspendLambda, Continuation {

    var started: Boolean = false
    val variant: Byte
    val input: TransformedFlow
    val source: FlowCollector<Any?>
    var request: Any? = null

    constructor(
        input: TransformedFlow,
        source: FlowCollector<Any?>,
        request: Any?,
        continuation: Continuation?
    ) : super(2, continuation) {
        variant = 0
        this.input = input
        this.source = source
        this.request = request
    }

    constructor(
        input: TransformedFlow,
        source: FlowCollector<Any?>,
        continuation: Continuation?
    ) : super(2, continuation) {
        variant = 1
        this.input = input
        this.source = source
    }

    override fun create(value: Any?, completion: Continuation?): Continuation {
        return when (variant.toInt()) {
            // Variant 0 keeps its stored request and ignores value, while variant 1 stores value
            // as request, which invokeSuspend later casts to CoroutineScope.
            0 -> SourceCollector(input, source, request, completion)
            else -> {
                val task = SourceCollector(input, source, completion)
                task.request = value
                task
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation?) as SourceCollector).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    CoroutineSingletons.checkResult(result)
                } else {
                    CoroutineSingletons.checkResult(result)
                    val transform = input.transform
                    val current = request
                    started = true
                    // Only the suspension marker is passed on; any other transform result is
                    // discarded in favour of Unit.
                    if (transform.invoke(source, current, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            else -> {
                if (started) {
                    CoroutineSingletons.checkResult(result)
                } else {
                    CoroutineSingletons.checkResult(result)
                    val scope = request as CoroutineScope
                    // A new ValueRef is created on each run and handed to the forwarder, so runs
                    // never share it.
                    val ref = ValueRef()
                    val flow: ChainedFlow = input
                    val upstream = flow.upstream
                    val forwarder = ForwardingCollector(ref, scope, flow, source, 0)
                    started = true
                    if (upstream.collect(forwarder, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        return outcome
    }
}
