package unnamed

import kotlinx.coroutines.CoroutineScope

class SessionStartLambda(
    private val owner: SessionHost,
    private val source: SessionSource,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a registered callback the source is dropped and nothing is delivered.
        val callback = owner.callback ?: return
        // Modes 0 and 1 wrap the source, mode 2 sends it as it is, any other mode uses the alternative wrapper.
        val message = when (mode.toInt()) {
            0, 1 -> SourceWrapper(source)
            2 -> source
            else -> SourceWrapperAlt(source)
        }
        callback.deliver(message)
    }
}
