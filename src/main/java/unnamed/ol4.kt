package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.platform.ViewConfiguration

/** Compose's AwaitPointerEventScope; `e.x.a` reads currentEvent.changes, `e()` the viewConfiguration. */
typealias ol4 = AwaitPointerEventScope

val ol4.e: ol4
    get() = this

fun ol4.e(): ViewConfiguration = viewConfiguration

val ol4.x: PointerEvent
    get() = currentEvent

val PointerEvent.a: List<zg3>
    get() = changes
