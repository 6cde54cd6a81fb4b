// Stand-in for the LiveKit Android SDK's room event bus (obfuscated `Room.w` in the app's build, not served): posts
// events on a flow that collectors of Room.events receive.
package io.livekit.android.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class EventBus {
    private val flow = MutableSharedFlow<RoomEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<RoomEvent> get() = flow

    /** Posts [event] from [scope]; the job ends once every current collector has been handed it. */
    fun x(event: RoomEvent, scope: CoroutineScope): Job = scope.launch { flow.emit(event) }
}
