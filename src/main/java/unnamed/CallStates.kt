package unnamed

/** One call: its id (the calls/{id} document and the LiveKit room the token is for) and its room name. */
data class CallSessionInfo(val id: String, val roomName: String)

/** The state of the one call the app handles at a time. */
sealed class CallState

object IdleCallState : CallState()

/** An outgoing call ringing at the callee; it ends with "No answer" after 45 s. */
class OutgoingCallState(@JvmField val value: CallSessionInfo) : CallState()

/**
 * An incoming call ringing here, waiting to be answered or declined (the decline button hands [value] on);
 * it ends with "Missed call" after 45 s.
 */
class IncomingCallState(@JvmField val value: CallSessionInfo) : CallState()

/** A connected call; the call timer counts from [startedAtMillis]. */
class ActiveCallState(
    val call: CallSessionInfo,
    val startedAtMillis: Long,
    val muted: Boolean,
    val speakerOn: Boolean,
) : CallState()

/** A call that ended, with the text shown for it. */
class FinishedCallState(val message: String) : CallState()

/** Why a room was left: LiveKit's disconnect reason. */
typealias CallReason = io.livekit.android.room.DisconnectReason

/** What the room posts when it is left: LiveKit's Disconnected event. */
typealias RoomClosedEvent = io.livekit.android.events.RoomEvent.Disconnected
