package unnamed

/** An error that a LiveKit FFI callback reports back to Rust as a lowered error (call status code 1). */
open class RustCallException(message: String?) : Exception(message)
