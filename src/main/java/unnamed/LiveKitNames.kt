package unnamed

// The LiveKit room names that the copied connect routine uses unqualified; the stand-ins in stubs/ hold them.
typealias Room = io.livekit.android.room.Room
typealias ConnectionState = io.livekit.android.room.Room.State
typealias DisconnectReason = io.livekit.android.room.DisconnectReason
typealias ConnectParams = io.livekit.android.room.ConnectParams
typealias RoomConfig = io.livekit.android.room.RoomConfig

/**
 * Whether the room's lateinit coroutine scope is set. The copied connect routine asks this from an extension, where
 * Kotlin's own lateinit check is not allowed (it needs the declaring class), so it reads the property instead.
 */
val kotlin.reflect.KProperty0<kotlinx.coroutines.CoroutineScope>.isInitialized: Boolean
    get() = try {
        get()
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }

/** The engine's peer-connection transport under the name RoomSuspendLambda uses. */
typealias PeerConnectionTransport = PublisherState

/** The engine under the name DataStreamSender uses. */
typealias RoomEngine = io.livekit.android.room.a
