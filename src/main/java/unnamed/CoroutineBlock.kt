package unnamed

/**
 * A block run by withContext (the scope, then the continuation). Kind 1 sends [first] (the packets) through [second]
 * (the engine); any other kind runs [second], a suspend block taking only its continuation, and returns its result.
 */
class CoroutineBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind.toInt() == 1) {
            (second as RoomEngine).sendData(first as List<*>)
            return UnitValue.INSTANCE
        }
        return (second as Function1<Any?, Any?>).invoke(continuation)
    }
}
