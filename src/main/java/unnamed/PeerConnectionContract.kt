package unnamed

import livekit.org.webrtc.IceCandidate
import livekit.org.webrtc.MediaConstraints
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.RtpReceiver
import livekit.org.webrtc.SessionDescription

/** The engine's media transport: a publishing (offer) and a subscribing (answer) peer connection. */
interface PeerConnectionContract {
    val offerQueue: PublisherState
    val answerQueue: PublisherState
    val constraints: MutableList<MediaConstraints.KeyValuePair>

    fun canRetry(restarting: Boolean): Boolean

    fun onRemoteTrack(event: ReceiverEvent, info: TrackInfo)

    suspend fun awaitReady(): Any

    fun applyConfiguration(rtcConfig: PeerConnection.RTCConfiguration)

    suspend fun createOffer(options: SessionDescription, constraints: Int, lifetime: Map<String, String>): Any

    suspend fun handleRemoteOffer(remoteDescription: SessionDescription, constraints: Int): Any?

    fun addIceCandidate(candidate: IceCandidate, target: IceTarget): Boolean

    fun getReceiverId(receiver: RtpReceiver): String?

    suspend fun waitForRenegotiation(reason: Boolean): Boolean

    fun close()

    suspend fun setMuted(muted: Boolean)

    suspend fun restartIce()

    suspend fun createOfferAnswerPair(): Any?

    /** The transport that publishes. */
    fun currentTransport(): PublisherState? = offerQueue
}

/** Which transport a signalled ICE candidate is for. */
enum class IceTarget { PUBLISHER, SUBSCRIBER }

/** A remote track's receiver event. */
class ReceiverEvent(@JvmField val receiver: RtpReceiver)

/** A remote track's signalled info. */
class TrackInfo(@JvmField val sid: String)

/** Tracks the transports' connection state changes (nothing to watch without ICE). */
class StateMachine

/** Guards the transports' connection (nothing to guard without ICE). */
class ConnectionLock
