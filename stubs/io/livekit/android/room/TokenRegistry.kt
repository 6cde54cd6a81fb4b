// Stand-in for the LiveKit media server's access-token check (no media server is rebuilt here): the app's token
// source (the callable-functions replacement serving `livekitToken`) issues a token here for one user and one call,
// and Room.connect accepts only a token issued here for the url it connects to.
package io.livekit.android.room

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object TokenRegistry {
    private val issued = ConcurrentHashMap<String, RoomSession>()

    /** Issues a new token that lets [identity] join room [roomName] (the call id) on the server at [url]. */
    @JvmStatic
    fun issue(url: String, roomName: String, identity: String): String {
        val token = UUID.randomUUID().toString()
        issued[token] = RoomSession(url, roomName, identity)
        return token
    }

    /** The session [token] was issued for, or null when it was not issued for [url]. */
    @JvmStatic
    fun sessionFor(url: String, token: String): RoomSession? = issued[token]?.takeIf { it.url == url }
}

/** Who joined which room on which server: what an accepted token grants. */
class RoomSession(val url: String, val roomName: String, val identity: String)
