package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/** A composition local with a default factory: kind 1 is a static one, any other kind a dynamic one. */
class CompositionLocalFactory(defaultFactory: () -> Any?, kind: Byte) {
    @JvmField
    val real: ProvidableCompositionLocal<Any?> =
        if (kind.toInt() == 1) staticCompositionLocalOf(defaultFactory) else compositionLocalOf(defaultFactory = defaultFactory)
}
