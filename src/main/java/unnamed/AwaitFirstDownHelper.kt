package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

object AwaitFirstDownHelper {
    private val firstDown: suspend AwaitPointerEventScope.() -> PointerInputChange = { awaitFirstDown() }

    /** Compose foundation's awaitFirstDown (run as a plain suspend call on the scope). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun b(scope: AwaitPointerEventScope): PointerInputChange = (firstDown as suspend (AwaitPointerEventScope) -> PointerInputChange)(scope)
}
