package unnamed

/** kotlinx's CoroutineScope, named without its import. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
