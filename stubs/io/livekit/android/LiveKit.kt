// Stand-in for the LiveKit Android SDK entry point io.livekit.android.LiveKit (not served): creates a Room.
package io.livekit.android

import android.content.Context
import io.livekit.android.room.Room

object LiveKit {
    @JvmStatic
    fun create(appContext: Context): Room = Room(appContext)
}
