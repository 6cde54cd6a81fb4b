package unnamed

/** Map building. */
object MapFactory {
    /** A map of the given pairs, in their order; a later pair replaces an earlier one's value. */
    @JvmStatic
    fun of(vararg pairs: Pair<Any?, Any?>): Map<Any?, Any?> = linkedMapOf(*pairs)

    /** The initial capacity a hash map needs to hold expectedSize entries without resizing. */
    @JvmStatic
    fun capacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}
