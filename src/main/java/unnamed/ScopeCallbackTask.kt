package unnamed

/** Suspend action that hands its scope to a callback (kind 3). */
class ScopeCallbackTask(private val callback: (Any?) -> Any?, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        callback.invoke(p1)
    }
}
