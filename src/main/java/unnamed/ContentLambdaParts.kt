package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Pieces of ContentLambda that need Kotlin's view of compose's inline classes.

/** A square of size dp. */
fun squareModifier(size: Float): Modifier = Modifier.size(size.dp)

/** The content colour local (material3's LocalContentColor): a(colour) provides a BoxedColor. */
class ContentColorLocal private constructor() {
    @Suppress("UNCHECKED_CAST")
    fun a(value: Any?): ProvidedValueEntry = ProvidedValueEntry((LocalContentColor provides Color((value as BoxedColor).a.toULong())) as ProvidedValue<Any>)

    companion object {
        @JvmField
        val a = ContentColorLocal()
    }
}

/** The text style local (material3's LocalTextStyle): a(style) provides a WrappedTextStyle. */
class TextStyleLocal private constructor() {
    @Suppress("UNCHECKED_CAST")
    fun a(value: Any?): ProvidedValueEntry = ProvidedValueEntry((LocalTextStyle provides (value as WrappedTextStyle).real) as ProvidedValue<Any>)

    companion object {
        @JvmField
        val a = TextStyleLocal()
    }
}
