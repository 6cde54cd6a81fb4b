package unnamed

import androidx.compose.ui.Modifier

/** A Compose Modifier under the name the renamed UI code uses; the companion is the empty one. */
interface Flow : Modifier {
    companion object : Flow {
        override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial

        override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = initial

        override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = false

        override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = true

        override infix fun then(other: Modifier): Modifier = other
    }
}
