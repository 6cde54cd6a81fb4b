package unnamed

import io.livekit.ffi.UniffiRustCallStatus
import io.livekit.ffi.i0
import io.livekit.ffi.y0
import livekit.org.webrtc.RtpParameters
import livekit.org.webrtc.RtpSender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LiveKitInternalsTest {
    /** An SVC sender has one encoding with all layers: the layer update toggles that (first) encoding. */
    @Test
    fun svcLayerUpdateTogglesTheFirstEncoding() {
        val svc = RtpParameters.Encoding(null, false, "L3T3_KEY")
        val other = RtpParameters.Encoding("backup", true, null)
        val sender = RtpSender(RtpParameters(listOf(svc, other)))
        val layers = ArrayMessageList(arrayListOf(TrackLayer(TrackQuality.HIGH, true)))

        LayerUpdateTask(ConditionCheck(), sender, layers, 0).call()

        val encodings = sender.parameters.encodings
        assertTrue(encodings[0].active)
        assertTrue(encodings[1].active)
    }

    @Test
    fun unknownRustCallStatusNamesItsCode() {
        val status = UniffiRustCallStatus()
        status.code = 7
        val handler = y0<Exception> { IllegalStateException() }
        val failure = runCatching { i0.a(handler, status) }.exceptionOrNull()
        assertEquals("Unknown rust call status: 7", failure?.message)
        assertTrue(failure is InternalException)
    }
}
