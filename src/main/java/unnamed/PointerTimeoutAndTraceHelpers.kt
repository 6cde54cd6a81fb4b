package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

object PointerTimeoutAndTraceHelpers {
    /** AwaitPointerEventScope.withTimeoutOrNull: the block's result, or null once timeMillis pass. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> P(scope: AwaitPointerEventScope, timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? {
        val call: suspend AwaitPointerEventScope.() -> T? = { withTimeoutOrNull(timeMillis, block) }
        return (call as suspend (AwaitPointerEventScope) -> T?)(scope)
    }

    /** The stack-trace path to a found group (slot null for the group's node): the location itself. */
    @JvmStatic
    fun G0(reader: SlotReader, group: Int, slot: Int?): ArrayList<Any> = arrayListOf(SlotTableLocation(group, slot))
}
