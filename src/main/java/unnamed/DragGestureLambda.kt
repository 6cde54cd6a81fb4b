package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

// One class serves two pointer-input actions; `variant` selects which one runs.
class DragGestureLambda private constructor(
    private val variant: Byte,
    private val started: Long,
    private val source: Any?,
) : suspend (AwaitPointerEventScope) -> Any? {

    constructor(started: Long, source: PackedOffsetHolder) : this(0, started, source)

    constructor(down: PointerInputChange) : this(1, 0L, down)

    override suspend fun invoke(p1: AwaitPointerEventScope): Any? {
        val scope = p1
        when (variant.toInt()) {
            0 -> {
                val holder = source as PackedOffsetHolder
                // A non-null result means a drag only while holder.a is not the unspecified
                // marker.
                val result = PointerTimeoutAndTraceHelpers.P(scope, started, TouchSlopBlock(holder, 20)) as PointerInputChange?
                // Masked comparison against the packed "unspecified" marker.
                if (result != null && (holder.a and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    return PointerDownOutcome.Drag
                }
                // Otherwise the latest change decides: if HpkePrimitiveHelpers.k holds, the change gets a() and the
                // result is Up; anything else is Cancel.
                val change = CollectionHelpers.n0(scope.e.x.a) as PointerInputChange
                if (HpkePrimitiveHelpers.k(change)) {
                    change.a()
                    return PointerDownOutcome.Up
                }
                return PointerDownOutcome.Cancel
            }
            else -> {
                val downTime = (source as PointerInputChange).b
                scope.e()
                // For example, a down at 1000 ms gives a deadline of 1040 ms, and events stamped
                // 1039 ms or earlier are skipped.
                val deadline = 40L + downTime
                var change: PointerInputChange
                // Wait for the first event at or after the deadline.
                do {
                    change = AwaitFirstDownHelper.b(scope) as PointerInputChange
                } while (change.b < deadline)
                return change
            }
        }
    }
}
