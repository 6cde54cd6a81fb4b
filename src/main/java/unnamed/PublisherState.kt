package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import livekit.org.webrtc.IceCandidate
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.SessionDescription

/**
 * One peer-connection transport (LiveKit's PeerConnectionTransport): commands and blocks run on its connection until
 * it is closed; remote candidates wait until the remote description is set.
 */
class PublisherState(@JvmField val peerConnection: PeerConnection) {
    @JvmField val isClosed = AtomicBoolean(false)
    private val pendingCandidates = ArrayList<IceCandidate>()

    var closed: Boolean
        get() = isClosed.get()
        set(value) = isClosed.set(value)

    fun enqueue(command: Runnable) {
        if (!closed) {
            command.run()
        }
    }

    fun addIceCandidate(candidate: IceCandidate) {
        synchronized(pendingCandidates) {
            if (peerConnection.getRemoteDescription() == null) {
                pendingCandidates.add(candidate)
                return
            }
        }
        peerConnection.addIceCandidate(candidate)
    }

    /** Runs [block] on the connection; null once closed. */
    suspend fun run(block: suspend (PeerConnection) -> Any?): Any? = if (closed) null else block(peerConnection)

    /** Sets the remote description, then adds the candidates that waited for it: SdpSuccess or SdpError. */
    suspend fun createSdp(description: SessionDescription, offerId: Int): Any {
        val observer = SdpResultObserver(1.toByte())
        peerConnection.q(observer, description)
        val result = observer.await()
        if (result is SdpSuccess) {
            val waiting = synchronized(pendingCandidates) { ArrayList(pendingCandidates).also { pendingCandidates.clear() } }
            waiting.forEach { peerConnection.addIceCandidate(it) }
        }
        return result
    }

    /** Sets [answer] as the local description in reply to [remoteDescription]: SdpSuccess(answer) or SdpError. */
    suspend fun setDescription(answer: SessionDescription, remoteDescription: SessionDescription): Any {
        val observer = SdpResultObserver(1.toByte())
        peerConnection.setLocalDescription(observer, answer)
        val result = observer.await()
        return if (result is SdpSuccess) SdpSuccess(answer) else result
    }

    /** Connected once both descriptions are set and it is not closed (no ICE without a media server). */
    suspend fun checkState(): Any =
        !closed && peerConnection.getLocalDescription() != null && peerConnection.getRemoteDescription() != null

    fun awaitSignalingState(continuation: Continuation): Any? = peerConnection.signalingState()

    suspend fun drain() {
        closed = true
        peerConnection.close()
    }
}

/** A failed SDP step with its message. */
class SdpError(@JvmField val message: String)

/** A successful SDP step with its value. */
class SdpSuccess(@JvmField val value: Any?)

/** A description as its type and text. */
class SdpEntry(@JvmField val type: String, @JvmField val sdp: String)

/** The local and remote descriptions; null where none is set. */
class SdpPair(@JvmField val local: SdpEntry?, @JvmField val remote: SdpEntry?)
