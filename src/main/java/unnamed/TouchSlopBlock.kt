package unnamed

import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Pointer-scope blocks over a holder; `variant` selects the block. 20: wait until the first current
 * pointer moves past touch slop, consume that change and store the over-slop Offset (packed) in the
 * holder; the change, or null when the pointer lifted or the move was consumed.
 */
class TouchSlopBlock(private val holder: Any?, private val variant: Int) : suspend (AwaitPointerEventScope) -> Any? {
    override suspend fun invoke(p1: AwaitPointerEventScope): Any? {
        when (variant) {
            20 -> {
                val target = holder as PackedOffsetHolder
                val slop: suspend AwaitPointerEventScope.() -> PointerInputChange? = {
                    awaitTouchSlopOrCancellation(currentEvent.changes.first().id) { change, overSlop ->
                        change.consume()
                        target.a = (overSlop.x.toRawBits().toLong() shl 32) or
                            (overSlop.y.toRawBits().toLong() and 0xffffffffL)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                return (slop as suspend (AwaitPointerEventScope) -> PointerInputChange?)(p1)
            }
            else -> throw IllegalArgumentException("no block $variant")
        }
    }
}
