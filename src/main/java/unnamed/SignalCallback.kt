package unnamed

import kotlinx.coroutines.CoroutineScope

/** Run blocking on the RTC thread: kind 0 closes the engine's publishing transport, kind 1 its subscribing one. */
class SignalCallback(
    @JvmField val engine: io.livekit.android.room.a,
    completion: Continuation?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val transports = engine.z ?: return
        if (kind.toInt() == 0) transports.offerQueue.drain() else transports.answerQueue.drain()
    }
}
