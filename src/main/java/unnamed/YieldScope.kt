package unnamed

/** Receives the values a generator yields, suspending until the next one is wanted. */
interface YieldScope {
    suspend fun yieldValue(value: Any?)
}
