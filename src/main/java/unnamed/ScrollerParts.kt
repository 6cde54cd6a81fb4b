package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// The scroll-and-fling pieces of AnimateLengthLambda (compose foundation's ScrollingLogic).

/** A scrollable's logic: how it flings, along which axis, and the direction adjustment of values. */
interface AutoScroller {
    val animator: FlingAnimator
    val orientation: Orientation

    /** Reverses value when the scrollable's direction is reversed. */
    fun adjust(value: Float): Float

    /** The scroll scope of the scroll running now (latestScrollScope), stored as each scroll starts. */
    var k: ScrollScope

    /** The nested-scroll scope scroll blocks run in. */
    val l: ScrollTarget
}

/** The per-delta step of a drag: scrolls logic's current scroll by each delta (kind 25, the only one used). */
class ScrollDeltaStep(@JvmField val scope: ScrollTarget, @JvmField val logic: AutoScroller, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(delta: Any?) {
        logic.k.scrollBy(logic.adjust((delta as Number).toFloat()))
    }
}

/** Performs a fling: the context it runs in, and the fling from an initial velocity, giving back what was left. */
interface FlingAnimator {
    val context: CoroutineContext

    suspend fun performFling(scope: AnimateScope, initialVelocity: Float): Float
}

/** The scroll scope a fling of scroller runs in, over scope. */
class AnimateScope(@JvmField val scroller: AutoScroller, @JvmField val scope: ScrollTarget, @JvmField val kind: Int)

/** The fling of animator from velocity animation in scope, as a block for withContext. */
class AnimateBlock(
    private val animation: Float,
    private val animator: FlingAnimator,
    private val scope: AnimateScope,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = animator.performFling(scope, animation)
}

/** A packed two-component length (compose's Velocity): x in the high float bits, y in the low. */
object LengthMath {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    /** A copy with x and y replaced, except a component whose bit (1 for x, 2 for y) is set in keep. */
    @JvmStatic
    fun copy(packed: Long, x: Float, y: Float, keep: Int): Long {
        val newX = if (keep and 1 != 0) x(packed) else x
        val newY = if (keep and 2 != 0) y(packed) else y
        return (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
