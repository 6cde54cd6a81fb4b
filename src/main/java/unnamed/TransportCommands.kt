package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import livekit.org.webrtc.IceCandidate
import livekit.org.webrtc.MediaConstraints
import livekit.org.webrtc.PeerConnection

/** Applies a new RTC configuration to a transport's connection. */
class ConfigCommand(
    @JvmField val transport: PublisherState,
    @JvmField val configuration: PeerConnection.RTCConfiguration,
) : Runnable {
    override fun run() {
        transport.peerConnection.setConfiguration(configuration)
    }
}

/** Hands a remote ICE candidate to a transport. */
class IceCommand(
    @JvmField val transport: PublisherState,
    @JvmField val candidate: IceCandidate,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        transport.addIceCandidate(candidate)
    }
}

/** Creates the answer to the connection's remote offer: SdpSuccess(answer) or SdpError. */
class SdpRequest(
    @JvmField val arity: Int,
    completion: Continuation?,
    @JvmField val kind: Int,
) : suspend (PeerConnection) -> Any? {
    override suspend fun invoke(connection: PeerConnection): Any? {
        val observer = SdpResultObserver(0.toByte())
        connection.createAnswer(observer, MediaConstraints())
        return observer.await()
    }
}

/** Reads the connection's local and remote descriptions into [local] and [remote] (null where none is set). */
class SdpCapture(
    @JvmField val local: Ref.ObjectRef<Any?>,
    @JvmField val remote: Ref.ObjectRef<Any?>,
    completion: Continuation?,
    @JvmField val kind: Int,
) : suspend (PeerConnection) -> Any? {
    override suspend fun invoke(connection: PeerConnection): Any? {
        local.element = connection.getLocalDescription()?.let { SdpEntry(it.type.name, it.description) }
        remote.element = connection.getRemoteDescription()?.let { SdpEntry(it.type.name, it.description) }
        return Unit
    }
}

/** Fails unless the transports are connected (both when [muted] is set, else the answering one). */
class SetMutedBlock(
    @JvmField val muted: Boolean,
    @JvmField val contract: PeerConnectionContract,
    completion: Continuation?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(contract.waitForRenegotiation(muted)) { "The transport is not connected." }
    }
}
