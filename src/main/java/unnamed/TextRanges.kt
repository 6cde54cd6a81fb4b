package unnamed

/** Packs a text range in a long as ValueLong reads it: start in the high 32 bits, end in the low. */
object TextRanges {
    @JvmStatic
    fun of(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
