package unnamed

import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation

/**
 * Pointer-scope blocks over a holder; `variant` selects the block. 20: wait until the first current
 * pointer moves past touch slop, consume that change and store the over-slop Offset (packed) in the
 * holder; the change, or null when the pointer lifted or the move was consumed.
 */
class qd(private val holder: Any?, private val variant: Int) : suspend (ol4) -> Any? {
    override suspend fun invoke(p1: ol4): Any? {
        when (variant) {
            20 -> {
                val target = holder as yq3
                val slop: suspend ol4.() -> zg3? = {
                    awaitTouchSlopOrCancellation(currentEvent.changes.first().id) { change, overSlop ->
                        change.consume()
                        target.a = (overSlop.x.toRawBits().toLong() shl 32) or
                            (overSlop.y.toRawBits().toLong() and 0xffffffffL)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                return (slop as suspend (ol4) -> zg3?)(p1)
            }
            else -> throw IllegalArgumentException("no block $variant")
        }
    }
}
