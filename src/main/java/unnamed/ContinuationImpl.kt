package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Base of a compiled suspend function's state machine, as kotlin's ContinuationImpl: resuming runs
 * [invokeSuspend] with the raw result (a value, or a failure that ResultChecks.throwOnFailure throws)
 * and hands its outcome to the completion unless it suspended again.
 */
abstract class ContinuationImpl(
    @JvmField val completion: kotlin.coroutines.Continuation<Any?>?,
) : Continuation {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.fold({ it }, { ResultChecks.failure(it) })
        val outcome = try {
            val value = invokeSuspend(raw)
            if (value === CoroutineSingletons.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
