package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Base of a compiled suspend function's state machine, as kotlin's ContinuationImpl: a resume is
 * dispatched through the context's interceptor, then runs [invokeSuspend] with the raw result (a
 * value, or a failure that ResultChecks.throwOnFailure throws) and hands its outcome to the
 * completion unless it suspended again.
 */
abstract class ContinuationImpl(
    @JvmField val completion: kotlin.coroutines.Continuation<Any?>?,
) : Continuation {
    @Volatile
    private var dispatched = false

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        if (dispatched) {
            dispatched = false
        } else {
            val interceptor = context[ContinuationInterceptor]
            if (interceptor != null) {
                dispatched = true
                interceptor.interceptContinuation(this).resumeWith(result)
                return
            }
        }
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
