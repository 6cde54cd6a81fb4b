package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.room.InvalidationTracker
import androidx.work.ListenableWorker
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.ConstraintTrackingWorker
import java.util.concurrent.Callable
import java.util.concurrent.Future
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

// The names RoomSuspendLambda's bodies use, handing on to compose, WorkManager, Room and kotlinx.

/** Calls a suspend [block] from a state machine that passes its own continuation. */
private fun callSuspend(continuation: kotlin.coroutines.Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

/** kotlinx scope helpers called with an explicit continuation. */
object ScopeUtils {
    @JvmStatic
    fun isActive(scope: CoroutineScope?): Boolean = scope?.isActive ?: false

    @JvmStatic
    fun cancel(scope: CoroutineScope?, cause: java.util.concurrent.CancellationException?) {
        scope?.cancel(cause)
    }

    @JvmStatic
    fun coroutineScope(block: suspend (CoroutineScope) -> Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        callSuspend(continuation) { kotlinx.coroutines.coroutineScope { block(this) } }
}

object Delays {
    @JvmStatic
    fun delay(millis: Long, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        callSuspend(continuation) { delay(millis) }
}

object WhenBranches {
    @JvmStatic
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}

object FlowSentinels {
    /** Marks a state flow that was given no initial value. */
    @JvmField val NO_VALUE = Any()
}

/** A mutable reference to one value. */
class ObjectHolder(@JvmField var value: Any? = null)

/** A compose state read as getValue(). */
class MutableStateHolder(private val state: State<Any?>) {
    fun getValue(): Any? = state.value
}

/** A compose long state written as setLongValue(). */
class MutableLongValue(private val state: MutableLongState) {
    fun setLongValue(value: Long) {
        state.longValue = value
    }
}

typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<Any?>

/** A compose Animatable: its target, its current value and animating it to a new target. */
class AnimatedValue(private val animatable: Animatable<Any?, AnimationVector>) {
    val targetState = MutableStateHolder(object : State<Any?> {
        override val value: Any? get() = animatable.targetValue
    })

    fun currentValue(): Any? = animatable.value

    companion object {
        /** animateTo with the default initial velocity and no per-frame block (mask 12). */
        @JvmStatic
        fun animateTo(
            animated: AnimatedValue,
            targetValue: Any?,
            spec: AnimationSpec?,
            continuation: kotlin.coroutines.Continuation<Any?>,
            mask: Int,
        ): Any? = callSuspend(continuation) {
            if (spec != null) animated.animatable.animateTo(targetValue, spec) else animated.animatable.animateTo(targetValue)
        }
    }
}

// Text input session (variant 0): its receiver scope and the state it edits.
interface ReceiverScope
interface StateController
interface StateObserver

/**
 * The inner block of variants 0 and 6: 0 keeps the text input session open until it is
 * cancelled; 4 is Room's query flow, which runs [QueryCallable] and emits its result at start and
 * whenever one of the tables changes.
 */
class InnerSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Continuation?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (variant.toInt() == 0) awaitCancellation()
        val db = first as WorkDatabase_Impl
        val collector = second as FlowCollector<Any?>
        val changes = Channel<Unit>(Channel.CONFLATED)
        val observer = object : InvalidationTracker.Observer(third as Array<String>) {
            override fun onInvalidated(tables: Set<String>) {
                changes.trySend(Unit)
            }
        }
        changes.trySend(Unit)
        db.invalidationTracker.addObserver(observer)
        try {
            for (change in changes) {
                collector.emit((fourth as QueryCallable).call())
            }
        } finally {
            db.invalidationTracker.removeObserver(observer)
        }
        return UnitValue.INSTANCE
    }
}

typealias QueryCallable = Callable<*>

// ConstraintTrackingWorker (variants 4 and 5).
typealias ConstraintsTracker = WorkConstraintsTracker
typealias WorkSpecification = WorkSpec
typealias WorkerDelegate = ListenableWorker
typealias CancellableFuture = Future<*>

object ConstraintAwaits {
    /** Waits until the work's constraints are no longer met and returns the stop reason. */
    @JvmStatic
    fun awaitStopReason(tracker: ConstraintsTracker?, spec: WorkSpecification?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        callSuspend(continuation) {
            tracker!!.track(spec!!).filterIsInstance<ConstraintsState.ConstraintsNotMet>().first().reason
        }
}

/** Runs the delegate worker and returns its result. */
fun ConstraintTrackingWorker.a(
    delegate: WorkerDelegate?,
    tracker: ConstraintsTracker?,
    spec: WorkSpecification?,
    continuation: kotlin.coroutines.Continuation<Any?>,
): Any? = callSuspend(continuation) {
    val future = delegate!!.startWork()
    suspendCancellableCoroutine { cont ->
        future.addListener({ cont.resume(future.get()) }, Runnable::run)
        cont.invokeOnCancellation { future.cancel(false) }
    }
}

// Stream events (variant 7).
sealed class StreamEvent
class ItemEvent(@JvmField val item: Any?) : StreamEvent()
object ClosedEvent : StreamEvent()
class FailedEvent(@JvmField val error: Throwable) : StreamEvent()

/** A channel of stream events, received with an explicit continuation. */
class EventChannel(private val channel: ReceiveChannel<StreamEvent>) {
    fun receive(continuation: kotlin.coroutines.Continuation<Any?>): Any? = callSuspend(continuation) { channel.receive() }
}

class EventSource(@JvmField val channel: EventChannel?)

typealias SharingCommand = kotlinx.coroutines.flow.SharingCommand

/**
 * A launch block written as a class: kotlinx launch calls invoke(scope, continuation), which runs
 * [run] under that continuation.
 */
abstract class ScopeBlock : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run(scope as CoroutineScope) }
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}

/** Deletes an attachment's stored file (variant 1) in the repository's scope; failures are ignored. */
class RepositorySuspendLambda(
    private val repository: ChatRepository,
    private val path: String,
    completion: Continuation?,
    private val variant: Byte,
) : ScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        runCatching { repository.storage.reference.child(path).delete().await() }
    }
}

// Flow bodies (variants 8, 9 and 10).

/** A kotlinx StateFlow collected as a [FlowSource]. */
class StateFlowSource(private val flow: StateFlow<Any?>) : FlowSource {
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

/** A kotlinx MutableStateFlow: collected into, and reset through [setValue]. */
class MutableValueFlow(private val flow: MutableStateFlow<Any?>) : FlowCollector<Any?> by flow {
    fun setValue(value: Any?) {
        flow.value = value
    }
}

/** Work that runs in a scope. */
fun interface ScopeTask {
    suspend fun run(scope: CoroutineScope)
}

/** Launch block that runs [task] in [scope]. */
class ScopedLambda(
    private val task: ScopeTask?,
    private val scope: CoroutineScope?,
    completion: Continuation?,
    private val variant: Byte,
) : ScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        task?.run(this.scope ?: scope)
    }
}

/** Emits the features, each time they change, into a collector (the body of a flow). */
fun interface FeatureProvider {
    suspend fun features(collector: FlowCollector<Any?>)
}

/** Told of each new features value. */
fun interface FeatureHandler {
    fun onFeatures(features: Any?)
}

/** Called after a new features value was handled. */
fun interface FeatureCallback {
    fun onChanged()
}

/** Keeps the latest features in [holder] and passes each change to [handler] and [callback]. */
class FeatureCollector(
    private val handler: FeatureHandler?,
    private val holder: ObjectHolder?,
    private val callback: FeatureCallback?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (holder != null && holder.value == value) return
        holder?.value = value
        handler?.onFeatures(value)
        callback?.onChanged()
    }
}
