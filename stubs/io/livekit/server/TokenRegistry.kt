// Stands in for the LiveKit server's access-token check (no media server is rebuilt here): the app's token
// source (the `livekitToken` callable stand-in, com.google.firebase.functions) issues tokens here, and the Room
// stand-in (io.livekit.android) connects only with a token found here for its url.
package io.livekit.server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object TokenRegistry {
    /** The url handed out with every token. */
    const val URL = "wss://livekit.local"

    /** Who a token lets in, and to which room (the call id). */
    data class Grant(val identity: String, val room: String)

    private val grants = ConcurrentHashMap<String, Grant>()

    fun issue(identity: String, room: String): String {
        val token = UUID.randomUUID().toString()
        grants[token] = Grant(identity, room)
        return token
    }

    /** The grant of [token] if it was issued for [url], else null. */
    fun verify(url: String, token: String): Grant? = if (url == URL) grants[token] else null
}
