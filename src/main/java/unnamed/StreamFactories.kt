/*
 * Holds shared stream helpers. createStream only wraps its arguments in a FlowImpl.
 * awaitAfterDelay runs a DelayedRunnable on the source at default priority, then packs the float
 * that the runnable leaves in a shared FloatRef into a ValueLong.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

object StreamFactories {

    fun createStream(
        handler: CoroutineContextHolder,
        scheduler: Source,
        recoverHandler: Callback2,
        allowDuplicates: Boolean,
        eagerEmit: Boolean,
        initializer: StreamSource.() -> Unit
    ): Flow<Any?> {
        return FlowImpl(handler, scheduler, recoverHandler, allowDuplicates, eagerEmit, initializer)
    }

    val scheduler = StringEncoder(2)

    val emptyListener = DefaultListener()

    val stringCodec = ByteSink(1)

    val errorHandler = NoOpHandler()

    suspend fun awaitAfterDelay(
        source: StreamSource,
        delayMs: Long
    ): ValueLong {
        // The element starts at 0f, so if execute never sets it, pack receives 0f.
        val runner = Ref.FloatRef()
        // runner is shared with DelayedRunnable; pack reads runner.element only after execute
        // returns.
        source.execute(MutationPriority.Default, DelayedRunnable(source, delayMs, runner, null))
        val result = source.pack(runner.element)
        return ValueLong(result)
    }
}
