/*
 * Runs a wrapped send call in a coroutine and routes its outcome. A normal return goes to
 * completion. An Exception is packed into a UniffiRustCallStatus and passed to callback instead,
 * so for any Exception completion never runs.
 */
package io.livekit.ffi

import java.nio.charset.CodingErrorAction
import kotlinx.coroutines.CoroutineScope
import unnamed.RustCallException
import unnamed.encodeString

/**
 * Runs [block]; a failure is reported through [callback] as a call status,
 * a result is handed to [completion].
 */
internal class TraitInterfaceCallAsyncJob(
    private val block: ListSenderSendCall,
    private val callback: i1,
    private val completion: j1,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            block()
        } catch (e: Exception) {
            val status = UniffiRustCallStatus.ByValue()
            when (e) {
                is RustCallException -> {
                    // Code 1 marks a RustCallException, with error_buf filled from l.c(a0.a, e).
                    status.code = 1
                    status.error_buf = l.c(a0.a, e)
                }

                else -> {
                    // Any other exception gets code 2. Its toString text is UTF-8 encoded into a
                    // newly allocated RustBuffer sized to the encoded byte count.
                    status.code = 2
                    val message = "$e"
                    val encoder = Charsets.UTF_8.newEncoder()
                    val buffer = encoder.encodeString(CodingErrorAction.REPORT, message)
                    status.error_buf = RustBuffer.alloc(buffer.limit().toLong())
                    val destBuffer = status.error_buf.asByteBuffer()!!
                    destBuffer.put(buffer)
                }
            }
            callback(status)
            return
        }
        completion(result)
    }
}
