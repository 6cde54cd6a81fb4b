package unnamed

object og5 {
    /** AwaitPointerEventScope.withTimeoutOrNull: the block's result, or null once timeMillis pass. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> P(scope: ol4, timeMillis: Long, block: suspend ol4.() -> T): T? {
        val call: suspend ol4.() -> T? = { withTimeoutOrNull(timeMillis, block) }
        return (call as suspend (ol4) -> T?)(scope)
    }

    /** The stack-trace path to a found group (slot null for the group's node): the location itself. */
    @JvmStatic
    fun G0(reader: sc4, group: Int, slot: Int?): ArrayList<Any> = arrayListOf(t23(group, slot))
}
