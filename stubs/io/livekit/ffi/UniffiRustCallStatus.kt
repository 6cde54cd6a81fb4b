// Stand-in for the uniffi call status of LiveKit's FFI bindings (io.livekit.ffi, not served): code 0 success,
// 1 error (serialized in error_buf), 2 panic (message in error_buf).
package io.livekit.ffi

open class UniffiRustCallStatus {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue : UniffiRustCallStatus()

    fun isSuccess(): Boolean = code == 0.toByte()

    fun isError(): Boolean = code == 1.toByte()

    fun isPanic(): Boolean = code == 2.toByte()
}
