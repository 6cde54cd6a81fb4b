package unnamed

/** Suspend action on a bottom sheet; kind 7 moves it to partly expanded. */
class PartialExpandSheetTask(private val sheet: SheetState, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (kind.toInt() == 7) {
            @Suppress("UNCHECKED_CAST")
            (sheet.c.d as (Any?) -> Any?).invoke(SheetValue.PartiallyExpanded)
        }
    }
}
