/*
 * Extension reads over Compose's pointer scope, chained as scope.e.x.a for the current event's
 * changes: e is the scope itself, x its current event, a that event's changes, e() the view
 * configuration.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

// Reads of compose's AwaitPointerEventScope: `e.x.a` reads currentEvent.changes, `e()` the viewConfiguration.

val AwaitPointerEventScope.e: AwaitPointerEventScope
    get() = this

fun AwaitPointerEventScope.e(): ViewConfiguration = viewConfiguration

val AwaitPointerEventScope.x: PointerEvent
    get() = currentEvent

val PointerEvent.a: List<PointerInputChange>
    get() = changes
