/*
 * Tests small coroutine helpers by calling them directly with explicit scopes, yield scopes and
 * continuations instead of suspend syntax: a delayed call, an ordered walk over a table, an event
 * stream with no channel, and a hand-made state machine launched on a chosen dispatcher. Each test
 * checks a result or an order that only comes out right if suspension and resumption happen in the
 * expected place.
 */
package unnamed

import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GlueTest {
    @Test
    fun delayedInvokeWaitsTheWholeDelay() = runBlocking {
        val start = System.nanoTime()
        // The lambda is applied to "x" only after the 300 ms delay. Elapsed nanoTime is divided by
        // 1,000,000 to get milliseconds.
        val result = DelayedInvokeLambda(300, { input -> "ran $input" }, "x").invoke(this)
        val waitedMs = (System.nanoTime() - start) / 1_000_000
        assertEquals("ran x", result)
        assertTrue("waited $waitedMs ms", waitedMs >= 300)
    }

    @Test
    fun orderedWalkGivesInsertionOrder() = runBlocking {
        val table = OrderedTable(4)
        listOf("a", "b", "c").forEach(table::add)
        val seen = mutableListOf<Any?>()
        val target = TargetHolder()
        // The YieldScope records every yielded value, so seen reflects the walk order, which must
        // match insertion order a, b, c.
        ArrayIterationContinuation(ItemSource(table), target).invoke(object : YieldScope {
            override suspend fun yieldValue(value: Any?) {
                seen += value
            }
        })
        assertEquals(listOf("a", "b", "c"), seen)
    }

    /** An event stream with no channel ends after its current event instead of spinning. */
    @Test(timeout = 10_000)
    fun eventStreamWithoutChannelEnds() {
        val seen = ArrayList<Any?>()
        // With EventSource(null) there is no channel to read more events from, so only the event
        // already held in ObjectHolder is delivered. The 10 s timeout turns a spin into a failure.
        val stream = RoomSuspendLambda(ObjectHolder(ItemEvent("a")), EventSource(null), null, 7.toByte())
        assertEquals(UnitValue.INSTANCE, stream.invoke({ event: Any? -> seen.add((event as ItemEvent).item) }, null))
        assertEquals(listOf<Any?>("a"), seen)
    }

    /** A resumed state machine runs on its coroutine's dispatcher, as kotlin's own do. */
    @Test
    fun resumeIsDispatched() = runBlocking {
        val executor = Executors.newSingleThreadExecutor()
        // Captures the executor's only thread first, so it can be compared with the thread that
        // resumes WaitStep.
        val worker = executor.submit<Thread> { Thread.currentThread() }.get()
        var resumedOn: Thread? = null
        // join waits for the whole state machine, including the second invokeSuspend that runs
        // after delay resumes it.
        CoroutineBuilders.launch(this, executor.asCoroutineDispatcher(), null, WaitStep({ resumedOn = it }, null), 2).join()
        executor.shutdown()
        assertEquals(worker, resumedOn)
    }

    /** Waits in kotlinx delay, then records the thread it was resumed on. */
    private class WaitStep(val record: (Thread) -> Unit, completion: Continuation?) : SuspendLambda(2, completion) {
        /**
         * label is 0 only on the first entry; every later entry is a resumption after delay.
         */
        var label = 0

        override fun create(value: Any?, completion: Continuation?): Continuation = WaitStep(record, completion)

        /**
         * Each invoke creates a fresh WaitStep with p2 as its completion and starts it with a unit
         * result.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? =
            (create(p1, p2 as Continuation?) as WaitStep).invokeSuspend(UnitValue.INSTANCE)

        override fun invokeSuspend(result: Any?): Any? {
            if (label++ == 0) {
                // Called as the renamed Java code calls a suspend function: with this continuation.
                @Suppress("UNCHECKED_CAST")
                val delayRef: suspend (Long) -> Unit = ::delay
                val wait = delayRef as Function2<Long, Continuation, Any?>
                // When delay suspends it returns the suspension marker, which invokeSuspend passes
                // back so its caller suspends. On resumption the else path records the current
                // thread.
                return wait.invoke(20L, this)
            }
            record(Thread.currentThread())
            return UnitValue.INSTANCE
        }
    }
}
