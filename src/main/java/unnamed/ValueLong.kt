package unnamed

/** A range packed in a long (start in the high 32 bits, end in the low), as Compose's TextRange. */
class ValueLong(@JvmField val value: Long) {
    companion object {
        /** The range is collapsed (start equals end). */
        @JvmStatic
        fun isNone(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()

        /** The smaller of start and end. */
        @JvmStatic
        fun min(packed: Long): Int = minOf((packed shr 32).toInt(), packed.toInt())

        /** The larger of start and end. */
        @JvmStatic
        fun max(packed: Long): Int = maxOf((packed shr 32).toInt(), packed.toInt())
    }
}
