package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown

object in4 {
    private val firstDown: suspend ol4.() -> zg3 = { awaitFirstDown() }

    /** Compose foundation's awaitFirstDown (run as a plain suspend call on the scope). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun b(scope: ol4): zg3 = (firstDown as suspend (ol4) -> zg3)(scope)
}
