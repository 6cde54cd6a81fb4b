/*
 * Suspends for the given milliseconds, then calls action with the stored input and returns its
 * result; cancellation during the delay skips the action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedInvokeLambda(
    timeMillis: Long,
    private val action: suspend (Any?) -> Any?,
    private val input: Any?,
) : suspend (CoroutineScope) -> Any? {
    private val delayMillis = timeMillis
    override suspend fun invoke(scope: CoroutineScope): Any? {
        delay(delayMillis.toLong())
        return action(input)
    }
}
