package unnamed

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * LiveKit's signal client connection (obfuscated name in the app's build): opens the signalling WebSocket through
 * [a]; the first message received is the join response that resumes the waiting connect [n].
 */
class SignalWebSocketClient(@JvmField val a: WebSocket.Factory) : WebSocketListener() {
    @JvmField var n: CancellableContinuationShim? = null
    @JvmField var g: WebSocket? = null

    override fun onMessage(webSocket: WebSocket, text: String) {
        takeWaiting()?.resume(text)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        takeWaiting()?.resumeWithException(t)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        takeWaiting()?.resumeWithException(IllegalStateException("Signal socket closed: $code $reason"))
    }

    @Suppress("UNCHECKED_CAST")
    private fun takeWaiting(): kotlin.coroutines.Continuation<Any?>? {
        val waiting = n ?: return null
        n = null
        return if (waiting.isActive) waiting as kotlin.coroutines.Continuation<Any?> else null
    }
}

/** Cancels the signal socket of [session] when the connect waiting on it is cancelled. */
class SignalSocketCanceller(@JvmField val session: SignalWebSocketClient, @JvmField val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        session.g?.cancel()
    }
}
