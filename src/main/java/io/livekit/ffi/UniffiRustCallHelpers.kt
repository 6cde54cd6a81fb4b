/*
 * Helpers for calls into Rust. Method a turns a call status into either a plain return or a thrown
 * exception. Method b drives an async Rust future by suspending on each poll until it reports
 * ready. It then completes the future, checks the status through a, lifts the value and frees the
 * handle.
 */
package io.livekit.ffi

import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.HandleMap
import unnamed.InternalException
import unnamed.PollFunction

object UniffiRustCallHelpers {
    val a = HandleMap(1)
    val b = HandleMap(1)

    fun <E : Exception> a(errorHandler: y0<E>, status: UniffiRustCallStatus) {
        if (status.isSuccess()) {
            return
        } else if (status.isError()) {
            throw errorHandler.a(status.error_buf)
        } else if (status.isPanic()) {
            // A panic may carry its message in error_buf.
            if (status.error_buf.len > 0) {
                val errorBuf = status.error_buf
                val message = try {
                    val bytes = ByteArray(errorBuf.len.toInt())
                    errorBuf.asByteBuffer()!!.get(bytes)
                    String(bytes, Charsets.UTF_8)
                } finally {
                    // The buffer is freed even if reading it fails, and this happens before the
                    // exception is thrown.
                    RustBuffer.free(errorBuf)
                }
                throw InternalException(message)
            } else {
                throw InternalException("Rust panic")
            }
        } else {
            throw InternalException("Unknown rust call status: ${status.code}")
        }
    }

    // Polls the Rust future until it is ready, then completes and frees it.
    suspend fun <T, F, E : Exception> b(
        handle: Long,
        pollFunc: PollFunction,
        completeFunc: (Long, UniffiRustCallStatus) -> F,
        freeFunc: (Long) -> Unit,
        liftFunc: (F) -> T,
        errorHandler: y0<E>,
    ): T {
        try {
            // Loop until we're ready
            do {
                // Each pass suspends after handing a.insert(continuation) to pollFunc.poll. A
                // resumed byte of 0 ends the loop, and any other value polls again.
                val pollResult =
                    suspendCancellableCoroutine<Byte> { continuation ->
                        pollFunc.poll(handle, uniffiRustFutureContinuationCallbackImpl, a.insert(continuation))
                    }
            } while (pollResult != 0.toByte())

            // Complete the future
            val status = UniffiRustCallStatus()
            val returnValue = completeFunc(handle, status)
            // The status is checked after completeFunc returns, so an error throws before liftFunc
            // runs, and freeFunc still runs in finally.
            a(errorHandler, status)
            return liftFunc(returnValue)
        } finally {
            freeFunc(handle)
        }
    }
}
