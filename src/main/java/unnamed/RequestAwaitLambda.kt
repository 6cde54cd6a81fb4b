/*
 * Opens a WebSocket for the request with the session as its listener, suspending on a
 * CancellableContinuationShim that is stored in the session.
 */
package unnamed

import okhttp3.Request
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RequestAwaitLambda(
    private val session: SignalWebSocketClient,
    private val request: Request,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val cont = CancellableContinuationShim(1, MiscComposeHelpers.n0(continuation))
            cont.s()
            // Stored before newWebSocket is called, so it is already set when any session callback
            // runs.
            session.n = cont
            cont.u(SignalSocketCanceller(session, 0.toByte()))
            session.g = session.a.newWebSocket(request, session)
            cont.q()
        }
    }
}
