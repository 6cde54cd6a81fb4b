package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

// Reads of compose's PointerInputChange: `b` = uptimeMillis, `a()` = consume().

val PointerInputChange.b: Long
    get() = uptimeMillis

fun PointerInputChange.a() = consume()
