/*
 * Checks withTimeoutOrNull called with a plain two-argument function as its block: a 10 ms block
 * under a 5,000 ms limit gives its value, and a 10,000 ms block under a 50 ms limit gives null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** withTimeoutOrNull (SharedHelpersKt) over its TimeoutCoroutine: the block's value in time, null after the timeout. */
class TimeoutBlockTest {
    /**
     * The cast works because, at runtime, a suspend lambda with a receiver is a function taking
     * the receiver and a continuation.
     */
    @Suppress("UNCHECKED_CAST")
    private fun block(body: suspend CoroutineScope.() -> Any?): (Any?, Any?) -> Any? = body as (Any?, Any?) -> Any?

    @Test
    fun blockFinishingInTimeGivesItsValue() = runBlocking {
        assertEquals("done", withTimeoutOrNull(5_000, block { delay(10); "done" }))
    }

    @Test
    fun blockOutlastingTheTimeoutGivesNull() = runBlocking {
        assertNull(withTimeoutOrNull(50, block { delay(10_000); "late" }))
    }
}
