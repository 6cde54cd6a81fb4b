package unnamed

import io.livekit.android.LiveKit
import io.livekit.android.room.TokenRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The call's room joins only with a token the app's token source issued for that server. */
@RunWith(RobolectricTestRunner::class)
class RoomTokenTest {
    @Test
    fun tokenNotIssuedForTheServerIsRefused() {
        val token = TokenRegistry.issue("wss://other.example", "call-1", "user-1")
        val room = LiveKit.create(RuntimeEnvironment.getApplication())

        val failure = runCatching { runBlocking { room.connect("wss://calls.example", token) } }.exceptionOrNull()

        assertTrue(failure is IllegalStateException)
        assertEquals(ConnectionState.DISCONNECTED, room.state)
    }
}
