package unnamed

/** A coroutine continuation as the shrunk files type it: kotlin's own Continuation. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>
