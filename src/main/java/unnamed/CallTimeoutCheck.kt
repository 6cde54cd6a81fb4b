/*
 * Waits 45 seconds, then ends the call tied to this request if it is still ringing. Mode 0 looks
 * for an incoming state and ends with "Missed call". Any other mode looks for an outgoing state
 * and ends with "No answer". Both paths log the request as "missed" first.
 */
package unnamed

class CallTimeoutCheck(
        private val callMonitor: CallManager,
        private val request: CallSessionInfo,
        private val mode: Byte,
): suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coRoutine: CoroutineScope)
    {
        val TIMEOUT_DURATION_MS = 45000L
        TimeDelayHelper.delay(TIMEOUT_DURATION_MS)

        when(mode.toInt()) {
            0 -> {
                val currentState = callMonitor.callState.value
                if (currentState is IncomingCallState) {
                    // A call manager now holding a different request id stops the check, so a
                    // timer left from an earlier call cannot end a newer one.
                    val shouldQuit = callMonitor.currentRequest?.id == request.id
                    if (!shouldQuit) return

                    callMonitor.logCall(request, "missed")
                    callMonitor.endCall("Missed call", true)
                }
            }
            else -> {
                val currentState = callMonitor.callState.value
                if (currentState is OutgoingCallState) {
                    val shouldQuit = callMonitor.currentRequest?.id == request.id
                    if (!shouldQuit) return

                    callMonitor.logCall(request, "missed")
                    callMonitor.endCall("No answer", false)
                }
            }
        }

    }
}
