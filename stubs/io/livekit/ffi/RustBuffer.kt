// Stand-in for the uniffi RustBuffer of LiveKit's FFI bindings (io.livekit.ffi, not served; no Rust library is
// loaded here): a byte buffer of a given length handed between the bindings and their callbacks.
package io.livekit.ffi

import java.nio.ByteBuffer

open class RustBuffer {
    @JvmField var len: Long = 0
    @JvmField var data: ByteBuffer? = null

    class ByValue : RustBuffer()

    /** The bytes from position 0 up to len, or null for an unallocated buffer. */
    fun asByteBuffer(): ByteBuffer? {
        val bytes = data ?: return null
        val view = bytes.duplicate()
        view.position(0)
        view.limit(len.toInt())
        return view.slice()
    }

    companion object {
        @JvmStatic
        fun alloc(size: Long): ByValue {
            val buffer = ByValue()
            buffer.data = ByteBuffer.allocate(size.toInt())
            buffer.len = size
            return buffer
        }

        @JvmStatic
        fun free(buffer: RustBuffer) {
            buffer.data = null
            buffer.len = 0
        }
    }
}
