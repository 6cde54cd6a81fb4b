/*
 * Animates the scroller's length along its orientation and writes the final value back into a
 * shared long ref. It takes the x or y part of durationSeed depending on orientation, runs
 * AnimateBlock on the animator's context, and then replaces only that axis in targetState.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class AnimateLengthLambda(
    private val initialState: AutoScroller,
    private val targetState: Ref.LongRef,
    private val durationSeed: Long,
) : suspend (ScrollTarget) -> Unit {
    override suspend fun invoke(scope: ScrollTarget) {
        val axis = Orientation.Horizontal
        val animateScope = AnimateScope(initialState, scope, 1)
        val context = initialState.animator
        val target = targetState
        val targetMain = target.element
        val direction = initialState.orientation
        val animation = initialState.adjust(
            if (direction == axis) LengthMath.x(durationSeed) else LengthMath.y(durationSeed),
        )
        val result = withContext(
            context.context,
            AnimateBlock(animation, context, animateScope, null),
        )

        // The animation result is cast to Number and passed through adjust again before it is
        // stored.
        val size = initialState.adjust((result as Number).toFloat())
        // Only the component along the scroller's orientation is replaced.
        target.element = if (initialState.orientation == axis) {
            LengthMath.copy(targetMain, size, 0.0f, 2)
        } else {
            LengthMath.copy(targetMain, 0.0f, size, 1)
        }
    }
}
