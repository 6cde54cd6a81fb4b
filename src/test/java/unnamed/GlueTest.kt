package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GlueTest {
    @Test
    fun delayedInvokeWaitsTheWholeDelay() = runBlocking {
        val start = System.nanoTime()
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
        ArrayIterationContinuation(ItemSource(table), target).invoke(object : YieldScope {
            override suspend fun yieldValue(value: Any?) {
                seen += value
            }
        })
        assertEquals(listOf("a", "b", "c"), seen)
    }

    /** A renamed suspend lambda suspends in kotlinx delay, is resumed, and completes its caller. */
    @Test
    fun suspendLambdaResumesThroughKotlinx() = runBlocking {
        val result = StreamFactories.awaitAfterDelay(StreamSource(), 50)
        assertEquals(StreamSource().pack(50f), result.value)
    }
}
