package unnamed

class ArrayIterationContinuation(
    private val source: ItemSource,
    private val target: TargetHolder
) : suspend (YieldScope) -> Unit {

    override suspend operator fun invoke(scope: YieldScope) {
        var offset: Int
        val table = source.table
        val offsets = table.links

        // Walks the linked entries from the tail (the oldest) until the end marker.
        offset = table.tail
        while (offset != Int.MAX_VALUE) {
            // Bits 31 to 61 of a link hold the next (newer) offset. Int.MAX_VALUE ends the chain.
            val next = (offsets[offset] shr 31 and 2147483647L).toInt()
            target.currentIndex = offset
            scope.yieldValue(source.table.values[offset])
            offset = next
        }
    }
}
