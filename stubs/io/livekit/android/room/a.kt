// Stand-in for the LiveKit Android SDK's RTC engine (obfuscated `io.livekit.android.room.a` in the app's build; the
// SDK is not served). No media server: join accepts a token only through TokenRegistry, no media transport is
// opened (z stays null), and data packets are kept in the order sent while joined.
package io.livekit.android.room

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

class a {
    var dynacast = false
    var coroutineScope: CoroutineScope = createCoroutineScope()
    val client = SignalClient()
    val connectionState = MutableStateFlow(Room.State.DISCONNECTED)

    /** A running reconnect, if any. */
    @JvmField
    var k: Job? = null

    /** The session of the current join; closed when the engine closes. */
    @JvmField
    var l: RtcSession = RtcSession()

    /** The media transport, when one is open. */
    @JvmField
    var z: unnamed.PeerConnectionContract? = null

    /** Where data packets are sent from. */
    val sendContext: CoroutineContext = Dispatchers.IO

    private val sent = java.util.concurrent.CopyOnWriteArrayList<Any?>()
    val sentPackets: List<Any?> get() = sent

    /** Sends data [packets] in order; fails unless joined. */
    fun sendData(packets: List<*>) {
        check(k() == Room.State.CONNECTED) { "Cannot send data packets: not connected" }
        sent.addAll(packets)
    }

    fun k(): Room.State = connectionState.value

    fun createCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun join(url: String, token: String): RoomSession {
        val session = TokenRegistry.sessionFor(url, token)
            ?: throw IllegalStateException("Could not connect: the token was not issued for this server")
        l = RtcSession()
        connectionState.value = Room.State.CONNECTED
        return session
    }

    /** Closes the engine with [reason]. */
    fun c(reason: String) {
        l.closed = true
        l.closeReason = reason
        connectionState.value = Room.State.DISCONNECTED
        coroutineScope.cancel()
    }
}

class SignalClient {
    var protocolVersion = 0
}

class RtcSession {
    @Volatile
    @JvmField
    var closed = false

    @Volatile
    var closeReason: String? = null
}
