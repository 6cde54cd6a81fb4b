// Stand-in for the LiveKit Android SDK's room events (io.livekit.android.events.RoomEvent, not served): what
// Room posts on its event flow (Room.events) when it connects and disconnects.
package io.livekit.android.events

import io.livekit.android.room.DisconnectReason
import io.livekit.android.room.Room

open class RoomEvent {
    class Connected(val room: Room) : RoomEvent()
    class Disconnected(val room: Room, val reason: DisconnectReason) : RoomEvent()
}
