package unnamed

/** kotlinx's DisposableHandle, named without its import. */
typealias DisposableHandle = kotlinx.coroutines.DisposableHandle
