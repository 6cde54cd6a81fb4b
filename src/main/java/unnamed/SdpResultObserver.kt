package unnamed

import kotlinx.coroutines.CompletableDeferred
import livekit.org.webrtc.SdpObserver
import livekit.org.webrtc.SessionDescription

/**
 * Waits for one SDP step of a peer connection (kind 0 a create, 1 a set): [await] gives SdpSuccess (the created
 * description, or Unit for a set) or SdpError with the connection's message.
 */
class SdpResultObserver(@JvmField val kind: Byte) : SdpObserver {
    private val result = CompletableDeferred<Any>()

    override fun onCreateSuccess(sdp: SessionDescription) {
        result.complete(SdpSuccess(sdp))
    }

    override fun onSetSuccess() {
        result.complete(SdpSuccess(Unit))
    }

    override fun onCreateFailure(error: String) {
        result.complete(SdpError(error))
    }

    override fun onSetFailure(error: String) {
        result.complete(SdpError(error))
    }

    suspend fun await(): Any = result.await()
}
