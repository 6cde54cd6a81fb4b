package unnamed

import io.livekit.ffi.uniffiRustFutureContinuationCallbackImpl
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder
import java.nio.charset.CodingErrorAction
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** Encodes [value] whole, with [action] for malformed and unmappable input. */
fun CharsetEncoder.encodeString(action: CodingErrorAction, value: String): ByteBuffer =
    onMalformedInput(action).onUnmappableCharacter(action).encode(CharBuffer.wrap(value))

/** Objects handed to Rust as numeric handles; handles count up from [first]. */
class HandleMap(first: Int) {
    private val next = AtomicLong(first.toLong())
    private val objects = ConcurrentHashMap<Long, Any>()

    fun insert(value: Any): Long {
        val handle = next.getAndIncrement()
        objects[handle] = value
        return handle
    }

    fun remove(handle: Long): Any? = objects.remove(handle)
}

/** A Rust panic or an unknown call status. */
class InternalException(message: String) : Exception(message)

/** Polls a Rust future: [callback] is called with [data] when it should be polled again or is ready. */
fun interface PollFunction {
    fun poll(handle: Long, callback: uniffiRustFutureContinuationCallbackImpl, data: Long)
}

/** A LiveKit FFI listener that takes a list delivered from Rust. */
fun interface ListSender {
    suspend fun send(items: List<*>)
}
