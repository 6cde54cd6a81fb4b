package unnamed

import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The context a stream runs in. */
interface CoroutineContextHolder

/** Schedules a stream's work. */
interface Source

/** Handles a stream's failures. */
interface Callback2

/** The default scheduler. */
class StringEncoder(@JvmField val kind: Int) : Source

/** The default failure handler: ignores failures. */
class NoOpHandler : Callback2

/** The default listener. */
class DefaultListener

/** The default codec. */
class ByteSink(@JvmField val kind: Int)

/**
 * Runs blocks one at a time: a block of higher or equal priority cancels the running one
 * (Compose's MutatorMutex).
 */
open class StreamSource {
    private val mutex = MutatorMutex()

    suspend fun execute(priority: MutationPriority, block: Function2<Any?, Any?, Any?>) {
        @Suppress("UNCHECKED_CAST")
        mutex.mutateWith(this, priority, block as suspend StreamSource.() -> Unit)
    }

    /** The float's bits as a long. */
    fun pack(value: Float): Long = value.toRawBits().toLong() and 0xffffffffL
}

/** A stream set up by its initializer on a StreamSource for each collection. */
class FlowImpl(
    @JvmField val handler: CoroutineContextHolder,
    @JvmField val scheduler: Source,
    @JvmField val recoverHandler: Callback2,
    @JvmField val allowDuplicates: Boolean,
    @JvmField val eagerEmit: Boolean,
    @JvmField val initializer: StreamSource.() -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val source = StreamSource()
        source.initializer()
        collector.emit(source)
    }
}

/** Waits delayMs, then stores the time waited (ms) in runner. */
class DelayedRunnable(
    @JvmField val source: StreamSource,
    @JvmField val delayMs: Long,
    @JvmField val runner: Ref.FloatRef,
    completion: Continuation?,
) : SuspendLambda(2, completion) {
    private var label = 0

    override fun create(value: Any?, completion: Continuation?): Continuation =
        DelayedRunnable(source, delayMs, runner, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation?) as DelayedRunnable).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (label == 0) {
            label = 1
            val wait: suspend () -> Unit = { delay(delayMs) }
            if (wait.startCoroutineUninterceptedOrReturn(this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        runner.element = delayMs.toFloat()
        return UnitValue.INSTANCE
    }
}
