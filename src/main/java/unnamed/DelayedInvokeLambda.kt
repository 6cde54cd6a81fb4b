package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedInvokeLambda(
    timeMillis: Long,
    private val action: suspend (Any?) -> Any?,
    private val input: Any?,
) : suspend (CoroutineScope) -> Any? {
    // The delay is kept as a byte, so only the low eight bits of the given time are used.
    private val delayMillis = timeMillis.toInt().toByte()
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Example: 300 gives 44 ms; 200 gives -56, and delay returns at once.
        delay(delayMillis.toLong())
        return action(input)
    }
}
