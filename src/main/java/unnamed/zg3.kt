package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

/** Compose's PointerInputChange: `b` = uptimeMillis, `a()` = consume(). */
typealias zg3 = PointerInputChange

val zg3.b: Long
    get() = uptimeMillis

fun zg3.a() = consume()
