package unnamed

import kotlin.coroutines.CoroutineContext

/** Where an editor's copied text goes: written on context, handed to receiver with its range. */
class DefaultTextSink(val context: CoroutineContext, private val receiver: (String, Long) -> Unit) {
    fun write(text: String, range: Long) {
        receiver(text, range)
    }
}
