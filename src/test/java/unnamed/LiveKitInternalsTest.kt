/*
 * Tests LiveKit client internals without a server: a layer update on a sender whose first encoding
 * carries a scalability mode, the failure raised for a Rust call status code the helper does not
 * know, and PeerConnectionWrapper's description snapshot and offer handling on fresh transports.
 */
package unnamed

import io.livekit.ffi.UniffiRustCallStatus
import io.livekit.ffi.UniffiRustCallHelpers
import io.livekit.ffi.y0
import kotlinx.coroutines.runBlocking
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.RtpParameters
import livekit.org.webrtc.RtpSender
import livekit.org.webrtc.SessionDescription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LiveKitInternalsTest {
    /** An SVC sender has one encoding with all layers: the layer update toggles that (first) encoding. */
    @Test
    fun svcLayerUpdateTogglesTheFirstEncoding() {
        // The first encoding has no rid and carries the scalability mode; the second has rid
        // "backup" and starts out active.
        val svc = RtpParameters.Encoding(null, false, "L3T3_KEY")
        val other = RtpParameters.Encoding("backup", true, null)
        val sender = RtpSender(RtpParameters(listOf(svc, other)))
        // The update asks for a single HIGH layer, marked true.
        val layers = ArrayMessageList(arrayListOf(TrackLayer(TrackQuality.HIGH, true)))

        // call() runs synchronously, so the sender's parameters can be read right after it.
        LayerUpdateTask(ConditionCheck(), sender, layers, 0).call()

        val encodings = sender.parameters.encodings
        assertTrue(encodings[0].active)
        assertTrue(encodings[1].active)
    }

    @Test
    fun unknownRustCallStatusNamesItsCode() {
        val status = UniffiRustCallStatus()
        // The helper is expected to reject code 7 with an InternalException naming the code rather
        // than use the handler's IllegalStateException.
        status.code = 7
        val handler = y0<Exception> { IllegalStateException() }
        val failure = runCatching { UniffiRustCallHelpers.a(handler, status) }.exceptionOrNull()
        assertEquals("Unknown rust call status: 7", failure?.message)
        assertTrue(failure is InternalException)
    }
}

class PeerConnectionWrapperTest {
    /**
     * Each call builds a new PeerConnection with default configuration, so the two transports
     * handed to a wrapper share no state.
     */
    private fun transport() = PublisherState(PeerConnection(PeerConnection.RTCConfiguration(), null))

    /** Before any negotiation the subscriber has no descriptions: the snapshot holds nulls instead of failing. */
    @Test
    fun descriptionsSnapshotWithoutDescriptionsHoldsNulls() = runBlocking {
        val wrapper = PeerConnectionWrapper(transport(), transport(), StateMachine(), ConnectionLock(), false, false)

        // With no local or remote description set, the snapshot is expected to hold two nulls
        // rather than throw.
        val pair = wrapper.createOfferAnswerPair() as SdpPair

        assertNull(pair.local)
        assertNull(pair.remote)
    }

    /** A server offer is set as the remote description and answered; the subscriber is then connected. */
    @Test
    fun serverOfferIsAnswered() = runBlocking {
        val wrapper = PeerConnectionWrapper(transport(), transport(), StateMachine(), ConnectionLock(), false, false)
        val offer = SessionDescription(SessionDescription.Type.OFFER, "v=0")

        // The offer becomes the remote description, and the result wraps the created answer in
        // SdpSuccess.
        val answer = wrapper.handleRemoteOffer(offer, 0)

        assertTrue(answer is SdpSuccess)
        assertEquals(SessionDescription.Type.ANSWER, ((answer as SdpSuccess).value as SessionDescription).type)
        // A true result means the subscriber counts as connected once the answer is in place.
        assertTrue(wrapper.waitForRenegotiation(false))
    }
}
