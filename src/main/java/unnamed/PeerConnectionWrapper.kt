/*
 * Implements the peer connection contract on two PublisherState queues, one for offers and one for
 * answers. Configuration, ICE candidates and restarts go to one or both queues. A remote offer
 * goes through answerQueue in a fixed order: apply the remote description, run an SdpRequest, then
 * set the resulting description. Failures come back as SdpError values that are returned, not
 * thrown.
 */
package unnamed

import kotlin.jvm.internal.Ref
import livekit.org.webrtc.IceCandidate
import livekit.org.webrtc.MediaConstraints
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.RtpReceiver
import livekit.org.webrtc.SessionDescription

class PeerConnectionWrapper(
    override val offerQueue: PublisherState,
    override val answerQueue: PublisherState,
    private val stateMachine: StateMachine,
    private val lock: ConnectionLock,
    private val trickleEnabled: Boolean,
    private val relayOnly: Boolean,
) : PeerConnectionContract {
    /**
     * Offers are created without asking to receive audio or video.
     */
    override val constraints: MutableList<MediaConstraints.KeyValuePair> = mutableListOf(*
        arrayOf(
            MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"),
            MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"),
        ),
    )

    /**
     * Retry is refused only when trickle is enabled, there is no restart and the connection is not
     * relay-only; for example, trickleEnabled true, restarting false and relayOnly false gives
     * false.
     */
    override fun canRetry(restarting: Boolean): Boolean = !trickleEnabled || restarting || relayOnly

    override fun onRemoteTrack(
        event: ReceiverEvent,
        info: TrackInfo,
    ) = Unit

    override suspend fun awaitReady(): Any {
        return Unit
    }

    override fun applyConfiguration(rtcConfig: PeerConnection.RTCConfiguration) {
        // Both queues get the same configuration, the answer queue first.
        answerQueue.enqueue(ConfigCommand(answerQueue, rtcConfig))
        offerQueue.enqueue(ConfigCommand(offerQueue, rtcConfig))
    }

    override suspend fun createOffer(
        options: SessionDescription,
        constraints: Int,
        lifetime: Map<String, String>,
    ): Any {
        return offerQueue.createSdp(options, constraints)
    }

    override suspend fun handleRemoteOffer(
        remoteDescription: SessionDescription,
        constraints: Int,
    ): Any? {
        // Any SdpError from this first step stops the sequence before an answer is requested.
        when (val offer = answerQueue.createSdp(remoteDescription, constraints)) {
            is SdpError -> return offer
            else -> Unit
        }
        // A null result from run becomes an SdpError, so the next check returns it.
        val answer = answerQueue.run(SdpRequest(2, null, 0)) ?: SdpError("null")
        when (answer) {
            is SdpError -> return answer
            else -> Unit
        }
        // Anything that is not an SdpError is taken to be an SdpSuccess that carries a
        // SessionDescription.
        val extension = (answer as SdpSuccess).value
        return answerQueue.setDescription(extension as SessionDescription, remoteDescription)
    }

    override fun addIceCandidate(
        candidate: IceCandidate,
        target: IceTarget,
    ): Boolean {
        // Ordinal 0 goes to offerQueue and ordinal 1 to answerQueue; any other target is logged at
        // INFO and reported as not added.
        return when (target.ordinal) {
            0 -> {
                offerQueue.enqueue(IceCommand(offerQueue, candidate, 11))
                true
            }
            1 -> {
                answerQueue.enqueue(IceCommand(answerQueue, candidate, 11))
                true
            }
            else -> {
                if (LoggingConfig.level <= LogLevel.INFO) {
                    Logger.log(LogLevel.INFO, null, "unknown ice candidate target: $target")
                }
                false
            }
        }
    }

    override fun getReceiverId(receiver: RtpReceiver): String? {
        return null
    }

    override suspend fun waitForRenegotiation(reason: Boolean): Boolean {
        if (!reason) {
            // When reason is false, only the answer queue's state is checked; otherwise both
            // queues must report true.
            return answerQueue.checkState() as Boolean
        }
        return offerQueue.checkState() as Boolean && answerQueue.checkState() as Boolean
    }

    override fun close() {
        answerQueue.closed = true
    }

    override suspend fun setMuted(
        muted: Boolean,
    ) {
        kotlinx.coroutines.coroutineScope(
            SetMutedBlock(muted, this, null),
        )
    }

    override suspend fun restartIce() {
        offerQueue.drain()
        answerQueue.drain()
    }

    override suspend fun createOfferAnswerPair(): Any? {
        val local = Ref.ObjectRef<Any?>()
        val remote = Ref.ObjectRef<Any?>()
        // run fills both refs; a description that is not set stays null.
        answerQueue.run(SdpCapture(local, remote, null, 3))
        return SdpPair(local.element as SdpEntry?, remote.element as SdpEntry?)
    }
}
