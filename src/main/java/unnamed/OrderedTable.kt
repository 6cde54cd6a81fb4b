package unnamed

/**
 * Insertion-ordered entries linked as androidx.collection's ordered sets link them: bits 31-61 of
 * a link hold the previous (newer) offset and bits 0-30 the next (older) one; [head] is the newest
 * entry, [tail] the oldest, and Int.MAX_VALUE ends a chain.
 */
class OrderedTable(capacity: Int) {
    @JvmField val links = LongArray(capacity)
    @JvmField val values = arrayOfNulls<Any?>(capacity)
    @JvmField var head = Int.MAX_VALUE
    @JvmField var tail = Int.MAX_VALUE
    @JvmField var size = 0

    fun add(value: Any?) {
        val index = size++
        values[index] = value
        links[index] = (Int.MAX_VALUE.toLong() shl 31) or head.toLong()
        if (head != Int.MAX_VALUE) {
            links[head] = (links[head] and 0x7fffffffL) or (index.toLong() shl 31)
        }
        head = index
        if (tail == Int.MAX_VALUE) tail = index
    }
}
