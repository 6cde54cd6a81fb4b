// Stand-ins for uniffi callback and converter types of LiveKit's FFI bindings (io.livekit.ffi, obfuscated names in
// the app's build, not served): the failure (i1) and success (j1) handlers of an async foreign call, the error
// handler that lifts an error buffer (y0), the lowering of a value into a buffer (l.c with converter a0.a) and the
// lifting of a byte-array list (o.a.c).
package io.livekit.ffi

import java.nio.ByteBuffer
import unnamed.RustCallException

fun interface i1 {
    operator fun invoke(status: UniffiRustCallStatus.ByValue)
}

fun interface j1 {
    operator fun invoke(result: Unit)
}

fun interface y0<E : Exception> {
    fun a(errorBuf: RustBuffer.ByValue): E
}

/** Writes a value into a buffer: its size first, then its bytes. */
interface FfiConverter<T> {
    fun allocationSize(value: T): Long

    fun write(value: T, buffer: ByteBuffer)
}

/** Converter of a RustCallException: its message as length-prefixed UTF-8. */
class a0 : FfiConverter<RustCallException> {
    private fun bytesOf(value: RustCallException): ByteArray = (value.message ?: "").toByteArray(Charsets.UTF_8)

    override fun allocationSize(value: RustCallException): Long = 4L + bytesOf(value).size

    override fun write(value: RustCallException, buffer: ByteBuffer) {
        val bytes = bytesOf(value)
        buffer.putInt(bytes.size)
        buffer.put(bytes)
    }

    companion object {
        @JvmField
        val a = a0()
    }
}

object l {
    /** Lowers [value] into a new buffer of exactly its size. */
    @JvmStatic
    fun <T> c(converter: FfiConverter<T>, value: T): RustBuffer.ByValue {
        val buffer = RustBuffer.alloc(converter.allocationSize(value))
        converter.write(value, buffer.data!!)
        return buffer
    }
}

/** Lifts a list of byte arrays: a count, then each item length-prefixed. */
class o {
    fun c(buffer: RustBuffer.ByValue): List<ByteArray> {
        val bytes = buffer.asByteBuffer()!!
        val items = ArrayList<ByteArray>()
        repeat(bytes.getInt()) {
            val item = ByteArray(bytes.getInt())
            bytes.get(item)
            items.add(item)
        }
        check(!bytes.hasRemaining()) { "junk remaining in buffer after lifting, something is very wrong!!" }
        return items
    }

    companion object {
        @JvmField
        val a = o()
    }
}

/** Resumes the poll of a Rust future: the continuation stored under [data] in UniffiRustCallHelpers.a gets [pollResult]. */
object uniffiRustFutureContinuationCallbackImpl {
    @Suppress("UNCHECKED_CAST")
    fun callback(data: Long, pollResult: Byte) {
        val continuation = UniffiRustCallHelpers.a.remove(data) as kotlinx.coroutines.CancellableContinuation<Byte>
        continuation.resumeWith(Result.success(pollResult))
    }
}
