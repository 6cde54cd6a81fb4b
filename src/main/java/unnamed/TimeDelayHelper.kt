package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi

/** Delays: kotlinx's delay, and the scheduler that times out coroutines of a context. */
@OptIn(InternalCoroutinesApi::class)
object TimeDelayHelper {
    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** The context's dispatcher when it can schedule timeouts, otherwise kotlinx's default delay. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun delayOf(context: CoroutineContext): TimeoutScheduler =
        TimeoutScheduler(context[ContinuationInterceptor] as? Delay ?: kotlinx.coroutines.DefaultDelay)
}

/** Runs blocks after a timeout: hands on to kotlinx's Delay. */
@OptIn(InternalCoroutinesApi::class)
class TimeoutScheduler internal constructor(private val delay: Delay) {
    fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        delay.invokeOnTimeout(timeMillis, block, context)
}
