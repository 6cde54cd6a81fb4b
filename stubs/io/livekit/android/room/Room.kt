// Stand-in for the LiveKit Android SDK's Room (io.livekit.android.room.Room; the SDK is not served), with the members
// that the app's call code and the copied connect routine use, under the names they use (the app's build calls some
// by obfuscated names: M, P, K, a, c, e, s, w). No media server is rebuilt: connect accepts only a token that
// TokenRegistry issued for the url, and state reports CONNECTING / CONNECTED / DISCONNECTED.
package io.livekit.android.room

import android.content.Context
import io.livekit.android.events.EventBus
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.LocalParticipant
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class Room(val context: Context) {
    enum class State { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }

    @Volatile
    var state: State = State.DISCONNECTED

    /** Held while connecting and while tearing down. */
    val M = Mutex()
    val connectLock: Mutex get() = M

    /** The engine that joins the server. */
    val a = a()
    val engine: a get() = a

    val w = EventBus()
    val events: SharedFlow<RoomEvent> get() = w.events

    val localParticipant = LocalParticipant()

    /** Watches the network while connected. */
    val P = NetworkWatch()

    /** Whether the room is set to reconnect after a network loss (only while connected). */
    @Volatile
    var K = false

    /** The session of the accepted token, while connected. */
    @Volatile
    var e: RoomSession? = null

    lateinit var coroutineScope: CoroutineScope
    var connectOptions: ConnectParams? = null
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    var adaptiveStream = false
    val trackDefaults = TrackDefaults()
    var e2eeOptions: Any? = null

    fun s(newState: State) {
        state = newState
    }

    /** Joins with [token]; throws (and the room stays disconnected) unless the token was issued for [url]. */
    suspend fun connect(url: String, token: String) {
        val params = ConnectParams()
        val config: RoomConfig
        M.withLock {
            check(state == State.DISCONNECTED) { "Room.connect attempted while room is not disconnected!" }
            state = State.CONNECTING
            connectOptions = params
            coroutineScope = CoroutineScope(defaultDispatcher + SupervisorJob())
            config = RoomConfig(
                adaptiveStream, a.dynacast, trackDefaults.audioCapture, trackDefaults.videoCapture,
                trackDefaults.audioPublish, trackDefaults.videoPublish, trackDefaults.screenShareCapture,
                trackDefaults.screenSharePublish, e2eeOptions,
            )
            coroutineScope.launch { collectEngineEvents() }
            coroutineScope.launch { collectConnectionEvents() }
        }
        try {
            connectInternal(url, token, params, config)
        } catch (failure: Throwable) {
            if (failure !is CancellationException) {
                handleDisconnect(DisconnectReason.JOIN_FAILURE)
            }
            throw failure
        }
    }

    suspend fun connectInternal(url: String, token: String, params: ConnectParams, config: RoomConfig) {
        a.client.protocolVersion = params.protocol.version.toInt()
        e = a.join(url, token)
        P.start()
        K = true
        state = State.CONNECTED
        w.x(RoomEvent.Connected(this), coroutineScope)
    }

    /** An engine that stops while the room is connected disconnects the room. */
    suspend fun collectEngineEvents() {
        a.connectionState.collect { engineState ->
            if (engineState == State.DISCONNECTED && state == State.CONNECTED) {
                handleDisconnect(DisconnectReason.UNKNOWN_REASON)
            }
        }
    }

    /** A lost network puts a connected room into RECONNECTING, and back when it returns. */
    suspend fun collectConnectionEvents() {
        P.online.collect { online ->
            if (!online && state == State.CONNECTED && K) {
                state = State.RECONNECTING
            } else if (online && state == State.RECONNECTING) {
                state = State.CONNECTED
            }
        }
    }

    /** Forgets the session of the last connection. */
    fun c() {
        e = null
    }

    fun disconnect() {
        handleDisconnect(DisconnectReason.CLIENT_INITIATED)
    }

    fun handleDisconnect(reason: DisconnectReason) {
        if (state == State.DISCONNECTED) {
            return
        }
        P.e()
        K = false
        s(State.DISCONNECTED)
        c()
        a.c("Normal Closure")
        localParticipant.p()
        val scope = coroutineScope
        w.x(RoomEvent.Disconnected(this, reason), scope).invokeOnCompletion { scope.cancel() }
    }
}

enum class DisconnectReason { CLIENT_INITIATED, JOIN_FAILURE, UNKNOWN_REASON }

/** Connect parameters; only the protocol version is read. */
class ConnectParams(val protocol: ProtocolVersion = ProtocolVersion.V9)

enum class ProtocolVersion(val version: Int) { V9(9) }

/** The room's track settings at connect time. */
class RoomConfig(
    val adaptiveStream: Boolean,
    val dynacast: Boolean,
    val audioCapture: Any?,
    val videoCapture: Any?,
    val audioPublish: Any?,
    val videoPublish: Any?,
    val screenShareCapture: Any?,
    val screenSharePublish: Any?,
    val e2eeOptions: Any?,
)

/** Default capture and publish settings for new tracks (none set: only the microphone is published). */
class TrackDefaults {
    val audioCapture: Any? = null
    val videoCapture: Any? = null
    val audioPublish: Any? = null
    val videoPublish: Any? = null
    val screenShareCapture: Any? = null
    val screenSharePublish: Any? = null
}

/** Stand-in for the network watcher: no device network here, so it stays online until told otherwise. */
class NetworkWatch {
    val online = kotlinx.coroutines.flow.MutableStateFlow(true)

    @Volatile
    var watching = false
        private set

    fun start() {
        watching = true
    }

    /** Stops watching. */
    fun e() {
        watching = false
    }
}
