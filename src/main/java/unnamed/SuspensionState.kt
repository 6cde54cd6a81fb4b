package unnamed

/** Second name of [CoroutineSingletons]. */
typealias SuspensionState = CoroutineSingletons
