package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

// The coroutine that withTimeout / withTimeoutOrNull (SharedHelpersKt) run their block in.

/** An exceptional final state of a coroutine. */
class CompletedExceptionally(@JvmField val cause: Throwable, @JvmField val handled: Boolean)

/** The timeout of a TimeoutCoroutine: coroutine is the one that timed out. */
class TimeoutCancellationException(message: String, @JvmField val coroutine: Any?) : CancellationException(message)

/** A failure while dispatching, carrying the exception to report. */
class DispatchException(@JvmField val exception: Throwable) : RuntimeException(exception)

/** Completion states of a ScopeCoroutine. */
object JobStates {
    /** The block finished while children of the coroutine still run. */
    @JvmField
    val COMPLETING_WAITING_CHILDREN: Any = Symbol("COMPLETING_WAITING_CHILDREN")

    @JvmStatic
    fun unboxState(state: Any?): Any? = state

    private class Symbol(private val name: String) {
        override fun toString() = name
    }
}

/**
 * A coroutine that runs a block as the body of its caller's suspension (kotlinx's ScopeCoroutine):
 * the block's children belong to its job, and the caller uCont is resumed with its final state.
 */
open class ScopeCoroutine(parentContext: CoroutineContext, @JvmField val uCont: Continuation<Any?>) :
    Continuation<Any?>, CoroutineScope {
    @JvmField
    val job: CompletableJob = Job(parentContext[Job])

    final override val context: CoroutineContext = parentContext + job

    override val coroutineContext: CoroutineContext
        get() = context

    private val finalState = AtomicReference<Any?>(ACTIVE)

    @Volatile
    private var cancelCause: Throwable? = null

    /** Cancels the coroutine: its block sees the cause at its next suspension, and it becomes the final state. */
    fun cancel(cause: CancellationException) {
        cancelCause = cause
        job.cancel(cause)
    }

    /** Completes with the proposed state unless already completed; true when this call completed it. */
    fun makeCompleting(proposed: Any?): Boolean {
        val state = stateFor(proposed)
        if (!finalState.compareAndSet(ACTIVE, state)) return false
        job.complete()
        return true
    }

    /**
     * Completes with the proposed state (a cancelled coroutine ends with its cancellation) and
     * returns the final state, or COMPLETING_WAITING_CHILDREN while children still run; the caller
     * is then resumed when they end.
     */
    fun makeCompletingOnce(proposed: Any?): Any? {
        finalState.compareAndSet(ACTIVE, stateFor(proposed))
        val state = finalState.get()
        job.complete()
        if (job.children.any { it.isActive }) {
            job.invokeOnCompletion { afterCompletion(state) }
            return JobStates.COMPLETING_WAITING_CHILDREN
        }
        return state
    }

    open fun afterCompletionUndispatched() {
    }

    /** Resumes the caller with the final state. */
    protected open fun afterCompletion(state: Any?) {
        val result = if (state is CompletedExceptionally) Result.failure(state.cause) else Result.success(state)
        uCont.intercepted().resumeWith(result)
    }

    /** The block finished after suspending. */
    override fun resumeWith(result: Result<Any?>) {
        val proposed = result.fold({ it }, { CompletedExceptionally(it, false) })
        val state = makeCompletingOnce(proposed)
        if (state !== JobStates.COMPLETING_WAITING_CHILDREN) {
            afterCompletion(state)
        }
    }

    private fun stateFor(proposed: Any?): Any? {
        val cause = cancelCause
        return if (cause != null && proposed !is CompletedExceptionally) CompletedExceptionally(cause, false) else proposed
    }

    private companion object {
        val ACTIVE = Any()
    }
}

/** A ScopeCoroutine that is cancelled with a TimeoutCancellationException once timeMillis pass (run). */
class TimeoutCoroutine(@JvmField val timeMillis: Long, uCont: Continuation<Any?>) :
    ScopeCoroutine(uCont.context, uCont), Runnable {
    override fun run() {
        cancel(TimeoutCancellationException("Timed out waiting for $timeMillis ms", this))
    }
}

/** Disposes handle when the coroutine it is registered on completes. */
class DisposeOnCompletion(private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}

@OptIn(InternalCoroutinesApi::class)
fun invokeOnCompletion(coroutine: ScopeCoroutine, onCancelling: Boolean, handler: DisposeOnCompletion): DisposableHandle =
    coroutine.job.invokeOnCompletion(onCancelling, true, handler)

/** Starts block with receiver and completion, without interception. */
fun startUninterceptedNonGeneric(block: ((Any?, Any?) -> Any?)?, receiver: Any?, completion: Continuation<*>): Any? =
    block!!.invoke(receiver, completion)
