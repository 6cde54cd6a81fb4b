package unnamed

import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession as startPlatformSession

/** The owner side of a text input node's session (compose's Owner.textInputSession). */
class TextInputSessionOwner(private val node: PlatformTextInputModifierNode) {
    /** Runs block in a platform text input session; it only ends by cancellation. */
    @Suppress("UNCHECKED_CAST")
    suspend fun I(block: RoomSuspendLambda): Nothing =
        node.startPlatformSession(block as suspend PlatformTextInputSessionScope.() -> Nothing)
}
