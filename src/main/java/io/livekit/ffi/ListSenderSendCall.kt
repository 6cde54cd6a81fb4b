/*
 * Holds a sender and an argument buffer, and when invoked as a suspend function it passes o.a.c's
 * result for that buffer to sender.send.
 */
package io.livekit.ffi

import unnamed.ListSender

internal class ListSenderSendCall(
    private val sender: ListSender,
    private val argsBuffer: RustBuffer.ByValue,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val args = o.a.c(argsBuffer)
        sender.send(args)
    }
}
