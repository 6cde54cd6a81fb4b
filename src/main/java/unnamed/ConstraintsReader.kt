package unnamed

import androidx.compose.ui.unit.Constraints

/** Reads of packed layout constraints: hands on to compose's Constraints. */
object ConstraintsReader {
    @JvmStatic
    fun j(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun i(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    /** Two packed constraints are equal. */
    @JvmStatic
    fun b(first: Long, second: Long): Boolean = Constraints(first) == Constraints(second)
}

/** Layout defaults. */
object LayoutDefaults {
    /** The packed default constraints, Constraints(): any width and any height. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmField
    val a: Long = Constraints().value
}
