package unnamed

/** A coroutine continuation as the renamed files type it; it is kotlin's own Continuation. */
interface Continuation : kotlin.coroutines.Continuation<Any?>
