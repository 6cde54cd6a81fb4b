/*
 * Holds the resumable bodies behind several coroutine blocks: a call timer, a Firestore batch
 * deletion of chat messages, two WorkManager constraint waits, a WorkDatabase_Impl query block,
 * state-flow sharing commands, an event stream reader, a feature collector and a LiveKit
 * transceiver check. create copies the captured fields into a fresh instance with the new
 * completion, and invoke runs that copy's invokeSuspend with Unit. In variants 0 to 10, flag
 * records that the body has already reached its suspension point, so a resume skips the setup and
 * continues after it, restoring any saved locals from param and owner.
 */
package unnamed

import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.FlowCollector
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.RtpTransceiver

/**
 * Several unrelated suspend lambdas sharing one class; [variant] selects the body that runs.
 */
class RoomSuspendLambda : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * create, invoke and invokeSuspend each branch on this value; 0 through 10 have their own
     * bodies and any other value, which is 11 when built by the first constructor, takes the
     * transceiver body.
     */
    @JvmField val variant: Byte
    /**
     * Besides its captured value, this field holds a saved local across a suspension: the
     * ActiveCallState in variant 2 and the current holder in variant 7.
     */
    @JvmField var owner: Any? = null
    /**
     * Captured inputs whose real type depends on variant; create casts them back to that type when
     * it copies the lambda, so a wrong type fails there with a cast error.
     */
    @JvmField val target: Any?
    @JvmField val extra: Any?
    @JvmField var flag: Boolean = false
    /**
     * Holds the lambda argument once create has stored it, or, for variants 1, 4, 5 and 10, a
     * captured value given to the six-argument constructor; variants 2, 3, 7 and 8 also overwrite
     * it to keep a local across a suspension.
     */
    @JvmField var param: Any? = null

    /**
     * Builds the transceiver variant, where flag is a caller-supplied input read at the end of the
     * body rather than a resume marker, and owner holds the engine.
     */
    constructor(
        completion: Continuation?,
        transport: PeerConnectionTransport?,
        entry: TransceiverEntry?,
        engine: io.livekit.android.room.a?,
        flag: Boolean,
    ) : super(2, completion) {
        this.variant = 11
        this.owner = engine
        this.target = transport
        this.extra = entry
        this.flag = flag
    }

    /**
     * Used by variants whose owner starts empty, such as 2 and 7, which later put a saved local
     * into owner before suspending.
     */
    constructor(target: Any?, extra: Any?, completion: Continuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.target = target
        this.extra = extra
    }

    constructor(owner: Any?, target: Any?, extra: Any?, completion: Continuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.owner = owner
        this.target = target
        this.extra = extra
    }

    /**
     * Used by variants 1, 4, 5 and 10, whose first captured value lives in param; create passes
     * the existing param on, so for these variants the argument given to invoke is never stored.
     */
    constructor(
        param: Any?,
        owner: Any?,
        target: Any?,
        extra: Any?,
        completion: Continuation?,
        variant: Byte,
    ) : super(2, completion) {
        this.variant = variant
        this.param = param
        this.owner = owner
        this.target = target
        this.extra = extra
    }

    /**
     * Each branch rebuilds the same variant with the same captured fields and the new completion;
     * branches 0, 2, 3, 6, 7, 8, 9 and the transceiver branch then store value in param, while 1,
     * 4, 5 and 10 keep their captured param.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        when (variant.toInt()) {
            0 -> {
                val copy = RoomSuspendLambda(
                    owner as StateHolder?, target as StateController?, extra as StateObserver?, completion, 0.toByte()
                )
                copy.param = value
                return copy
            }
            1 -> return RoomSuspendLambda(
                param, owner as AnimatedValue?, target as MutableStateHolder?, extra as MutableStateHolder?, completion, 1.toByte()
            )
            2 -> {
                val copy = RoomSuspendLambda(target as CallState?, extra as MutableLongValue?, completion, 2.toByte())
                copy.param = value
                return copy
            }
            3 -> {
                val copy = RoomSuspendLambda(
                    owner as ChatRepository?, target as ArrayList<*>?, extra as Conversation?, completion, 3.toByte()
                )
                copy.param = value
                return copy
            }
            4 -> return RoomSuspendLambda(
                param as ConstraintsTracker?,
                owner as WorkSpecification?,
                target as AtomicInteger?,
                extra as CancellableFuture?,
                completion,
                4.toByte(),
            )
            5 -> return RoomSuspendLambda(
                param as ConstraintTrackingWorker?,
                owner as WorkerDelegate?,
                target as ConstraintsTracker?,
                extra as WorkSpecification?,
                completion,
                5.toByte(),
            )
            6 -> {
                val copy = RoomSuspendLambda(
                    owner as WorkDatabase_Impl?, target as Array<String>?, extra as QueryCallable?, completion, 6.toByte()
                )
                copy.param = value
                return copy
            }
            7 -> {
                val copy = RoomSuspendLambda(target as ObjectHolder?, extra as EventSource?, completion, 7.toByte())
                copy.param = value
                return copy
            }
            8 -> {
                val copy = RoomSuspendLambda(
                    owner as StateFlowSource?, target as ScopeTask?, extra as FlowCollector<Any?>?, completion, 8.toByte()
                )
                copy.param = value
                return copy
            }
            9 -> {
                val copy = RoomSuspendLambda(owner as FlowSource?, target as MutableValueFlow?, extra, completion, 9.toByte())
                copy.param = value
                return copy
            }
            10 -> return RoomSuspendLambda(
                param as FeatureProvider?,
                owner as FeatureHandler?,
                target as ObjectHolder?,
                extra as FeatureCallback?,
                completion,
                10.toByte(),
            )
            else -> {
                // The transceiver copy goes through the first constructor because only it carries
                // flag over; the other constructors leave flag false.
                val engine = owner as io.livekit.android.room.a?
                val copy = RoomSuspendLambda(
                    completion, target as PeerConnectionTransport?, extra as TransceiverEntry?, engine, flag
                )
                copy.param = value
                return copy
            }
        }
    }

    /**
     * Each call builds a fresh copy through create, so the receiving instance is only a template
     * and its own flag and saved locals are never changed here.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            // The result of invokeSuspend is dropped and the suspension marker returned, so
            // callers of variant 0, like variant 10 below, always treat the call as suspended.
            0 -> {
                (create(argument as ReceiverScope?, completion as Continuation?) as RoomSuspendLambda).invokeSuspend(unit)
                return suspended
            }
            1 -> return (create(argument as CoroutineScope?, completion as Continuation?) as RoomSuspendLambda).invokeSuspend(unit)
            2 -> return (create(argument as CoroutineScope?, completion as Continuation?) as RoomSuspendLambda).invokeSuspend(unit)
            3 -> return (create(argument as CoroutineScope?, completion as Continuation?) as RoomSuspendLambda).invokeSuspend(unit)
            4 -> return (create(argument as CoroutineScope?, completion as Continuation?) as RoomSuspendLambda).invokeSuspend(unit)
            5 -> return (create(argument as CoroutineScope?, completion as Continuation?) as RoomSuspendLambda).invokeSuspend(unit)
            6 -> return (create(argument as FlowCollector<Any?>?, completion as Continuation?) as RoomSuspendLambda).invokeSuspend(unit)
            7 -> return (create(argument as ((Any?) -> Any?)?, completion as Continuation?) as RoomSuspendLambda).invokeSuspend(unit)
            8 -> return (create(argument as CoroutineScope?, completion as Continuation?) as RoomSuspendLambda).invokeSuspend(unit)
            9 -> return (create(argument as SharingCommand?, completion as Continuation?) as RoomSuspendLambda).invokeSuspend(unit)
            10 -> {
                (create(argument as CoroutineScope?, completion as Continuation?) as RoomSuspendLambda).invokeSuspend(unit)
                return suspended
            }
            else -> return (create(argument as PeerConnection?, completion as Continuation?) as RoomSuspendLambda).invokeSuspend(unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = param as ReceiverScope?
                    val block = InnerSuspendLambda(
                        scope, owner as StateHolder?, target as StateController?, extra as StateObserver?, null, 0.toByte()
                    )
                    // flag is set before entering coroutineScope, so if the scope suspends, the
                    // resume reaches the first branch and skips building the inner block again.
                    flag = true
                    if (ScopeUtils.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                // The block never completes normally.
                Unreachable.nothingValue()
                return null
            }
            1 -> {
                val targetValue = param
                val animated = owner as AnimatedValue
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // An unchanged target means no animation and no listener call: the body
                    // returns Unit at once.
                    if (targetValue == animated.targetState.getValue()) {
                        return UnitValue.INSTANCE
                    }
                    val spec = (target as MutableStateHolder).getValue() as AnimationSpec?
                    flag = true
                    if (AnimatedValue.animateTo(animated, targetValue, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The listener is read only after the animation has ended, so the listener held at
                // that moment is the one called, with the animated value's current value.
                val listener = (extra as MutableStateHolder).getValue() as ((Any?) -> Any?)?
                if (listener != null) {
                    listener.invoke(animated.currentValue())
                }
                return UnitValue.INSTANCE
            }
            2 -> {
                val done = UnitValue.INSTANCE
                val scope = param as CoroutineScope?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = flag
                val call: ActiveCallState
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    call = owner as ActiveCallState
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = target as CallState?
                    if (state !is ActiveCallState) {
                        return done
                    }
                    call = state
                }
                // Publishes the elapsed call time in seconds once a second.
                while (ScopeUtils.isActive(scope)) {
                    val elapsed = extra as MutableLongValue
                    // Example: a call started 2500 ms ago gives 2500 / 1000 = 2 seconds; a start
                    // time ahead of the device clock gives a negative value, which is clamped to
                    // 0.
                    var seconds = (System.currentTimeMillis() - call.startedAtMillis) / 1000L
                    if (seconds < 0L) {
                        seconds = 0L
                    }
                    elapsed.setLongValue(seconds)
                    // The scope and call are saved before delay because after the resume they are
                    // read back from param and owner, not from locals.
                    param = scope
                    owner = call
                    flag = true
                    if (Delays.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            3 -> {
                val conversation = extra as Conversation
                val messages = target as ArrayList<ChatMessage>
                val repository = owner as ChatRepository
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = flag
                var outcome: Any? = result
                // deletion holds the commit result whether it came back at once or through a
                // resume, so success and failure share the handling below.
                val deletion: Result<Void?>
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    deletion = try {
                        ResultChecks.throwOnFailure(outcome)
                        Result.success(outcome as Void?)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    deletion = try {
                        // Deletes every message of the conversation in one batch.
                        val batch = repository.firestore.batch()
                        val count = messages.size
                        var index = 0
                        while (index < count) {
                            val message = messages[index]
                            index++
                            val reference = repository.firestore.collection("conversations").document(conversation.id)
                                .collection("messages").document(message.id)
                            batch.delete(reference)
                        }
                        // The commit is sent only after every delete is queued, so the messages
                        // are removed together or not at all; with an empty list the batch commits
                        // with no deletes.
                        val task: Task<*> = batch.commit()
                        // The scope argument is not read after the resume, so param is cleared
                        // instead of being kept alive during the wait.
                        param = null
                        flag = true
                        outcome = TaskAwaiter.await(task, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        Result.success(outcome as Void?)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }
                // Local state changes only after the commit succeeds: the messages are removed
                // from the conversation, each deletion is reported, and each attachment with a
                // non-empty path gets its own RepositorySuspendLambda job launched on the
                // repository scope.
                if (deletion.isSuccess) {
                    repository.removeMessages(conversation.id, messages)
                    val count = messages.size
                    var index = 0
                    while (index < count) {
                        val message = messages[index]
                        index++
                        repository.onMessageDeleted(message)
                        val attachment = message.attachment
                        val path: String? = if (attachment != null) attachment.path else null
                        if (path != null && path.length != 0) {
                            CoroutineBuilders.launch(
                                repository.scope, null, null, RepositorySuspendLambda(repository, path, null, 1.toByte()), 3
                            )
                        }
                    }
                }
                val error = deletion.exceptionOrNull()
                if (error != null) {
                    val message = error.message
                    // A failure publishes the exception message, or a fixed fallback text when it
                    // has none, and leaves the local message list untouched.
                    repository.errorMessage.publish(message ?: "Couldn't delete the message.")
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = flag
                var outcome: Any? = result
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val tracker = param as ConstraintsTracker?
                    val spec = owner as WorkSpecification?
                    flag = true
                    // Suspends until the tracker reports a stop reason for the work specification;
                    // the reason comes back as a Number and is read as an Int below.
                    outcome = ConstraintAwaits.awaitStopReason(tracker, spec, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The reason is written to the shared AtomicInteger before the future is
                // cancelled, so code reacting to the cancellation can already read it.
                val reason = (outcome as Number).toInt()
                (target as AtomicInteger).set(reason)
                (extra as CancellableFuture).cancel(true)
                return UnitValue.INSTANCE
            }
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = flag
                var outcome: Any? = result
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val worker = param as ConstraintTrackingWorker
                    val delegate = owner as WorkerDelegate?
                    val tracker = target as ConstraintsTracker?
                    val spec = extra as WorkSpecification?
                    flag = true
                    // Whatever the worker call returns, including the suspension marker, is passed
                    // straight back to the caller as this body's result.
                    outcome = worker.a(delegate, tracker, spec, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            6 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = param as FlowCollector<Any?>?
                    val block = InnerSuspendLambda(
                        owner as WorkDatabase_Impl?,
                        collector,
                        target as Array<String>?,
                        extra as QueryCallable?,
                        null,
                        4.toByte(),
                    )
                    // The collector argument is handed to the inner block together with the
                    // database, the string array and the query callable, and the block runs
                    // through ScopeUtils.coroutineScope with this lambda as its continuation.
                    flag = true
                    if (ScopeUtils.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                // current holds the latest event; each pass reads it and then writes the next
                // received event back into it.
                val current = target as ObjectHolder
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = flag
                val callback: (Any?) -> Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val holder = owner as ObjectHolder
                    callback = param as (Any?) -> Any?
                    ResultChecks.throwOnFailure(result)
                    // On resume, the received event is put into the saved holder before the loop
                    // reads it again, which is how it reaches the next pass.
                    holder.value = result as StreamEvent?
                } else {
                    ResultChecks.throwOnFailure(result)
                    callback = param as (Any?) -> Any?
                }
                // Hands items to the callback until the stream closes, fails or has no channel.
                while (true) {
                    val event = current.value
                    // A closed or failed event ends the loop without reaching the callback, and an
                    // event that is neither an item nor terminal is simply skipped.
                    if (event is ClosedEvent || event is FailedEvent) {
                        return UnitValue.INSTANCE
                    }
                    val item = event as? ItemEvent
                    if (item != null) {
                        callback.invoke(item)
                    }
                    // The channel is read from the source on every pass, so a channel that is gone
                    // by the next pass ends the stream there.
                    val channel = (extra as EventSource).channel
                    val next: StreamEvent?
                    if (channel != null) {
                        // The callback and holder are saved before receive because after a resume
                        // they are read back from param and owner.
                        param = callback
                        owner = current
                        flag = true
                        val received = channel.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                        next = received as StreamEvent?
                    } else {
                        // Without a channel no further event can come, so the stream ends here.
                        return UnitValue.INSTANCE
                    }
                    current.value = next
                }
            }
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = flag
                val scope: CoroutineScope?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = param as CoroutineScope?
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = param as CoroutineScope?
                    CoroutineBuilders.launch(scope, null, null, ScopedLambda(target as ScopeTask?, scope, null, 26.toByte()), 3)
                    val source: FlowSource = owner as StateFlowSource
                    // Values from the source are passed on to the collector held in extra through
                    // a ForwardingCollector.
                    val collector = ForwardingCollector(extra as FlowCollector<Any?>?, 2.toByte())
                    param = scope
                    flag = true
                    if (source.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Once collection ends, the scope is cancelled, which also stops the task launched
                // above.
                ScopeUtils.cancel(scope, null)
                return UnitValue.INSTANCE
            }
            9 -> {
                val state = target as MutableValueFlow?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Ordinal 0 copies the upstream flow into the state, 1 leaves everything as it
                    // is, and 2 resets the state to the initial value in extra; any other ordinal
                    // ends in noMatch.
                    val ordinal = (param as SharingCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                WhenBranches.noMatch()
                                return null
                            }
                            val initial = extra
                            // A reset needs a real initial value, so the NO_VALUE sentinel throws
                            // instead of being written into the state.
                            if (initial === FlowSentinels.NO_VALUE) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            state!!.setValue(initial)
                        }
                    } else {
                        val upstream = owner as FlowSource
                        flag = true
                        if (upstream.collect(state, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val provider = param as FeatureProvider
                    // The provider's features function is wrapped as a flow, and each emitted
                    // value goes to a FeatureCollector built from the handler, holder and
                    // callback.
                    val features: FlowSource = CoroutineBuilders.flowFrom(provider::features)
                    val collector = FeatureCollector(owner as FeatureHandler?, target as ObjectHolder?, extra as FeatureCallback?)
                    flag = true
                    if (features.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // The collection never completes normally.
                Unreachable.nothingValue()
                return null
            }
            else -> {
                // Runs without suspending and answers true only when every check below passes; any
                // failed check returns false and leaves the connection and transceiver untouched.
                ResultChecks.throwOnFailure(result)
                val connection = param as PeerConnection
                val engine = owner as io.livekit.android.room.a
                val session = engine.l
                val transports = engine.z
                // The captured transport must still be the engine's current transport and
                // engine.k() must report CONNECTED; a transport replaced in the meantime makes the
                // call a no-op.
                if ((transports?.currentTransport()) === (target as PeerConnectionTransport?) &&
                    engine.k() == ConnectionState.CONNECTED
                ) {
                    val job = engine.k
                    // The value in engine.k must be null or inactive, and the entry must still
                    // belong to the engine's session while that session is not closed.
                    if (job == null || !job.isActive) {
                        val entry = extra as TransceiverEntry
                        if (entry.session === session && !session.closed) {
                            val transceiver: RtpTransceiver = entry.transceiver
                            connection.o(transceiver.b)
                            // The second transceiver call is made only when the captured flag is
                            // set and c() returns false.
                            if (flag && !transceiver.c()) {
                                transceiver.e()
                            }
                            return true
                        }
                    }
                }
                return false
            }
        }
    }
}
