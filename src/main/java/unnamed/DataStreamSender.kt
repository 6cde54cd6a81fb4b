/*
 * Sends a list of data stream packets by running a CoroutineBlock on the engine's sendContext, and
 * turns any failure other than cancellation into a logged warning and a thrown Failure.
 * sendPackets is a hand-written suspend routine whose frame label is 0 on the first call and 1 on
 * the resume after withContext suspends, and cancellation is rethrown unchanged.
 */
package unnamed

import java.util.concurrent.CancellationException

class DataStreamSender(
    @JvmField val engine: RoomEngine,
) : Sender {
    override fun sendPackets(packets: List<*>?, completion: Continuation?): Any? {
        val frame: SendPacketsContinuation
        // A frame is reused only when it is this method's own frame with the Int.MIN_VALUE bit
        // set; subtracting that bit gives back the plain label, so Int.MIN_VALUE + 1 becomes 1.
        if (completion is SendPacketsContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            frame = completion
        } else {
            frame = SendPacketsContinuation(this, completion as ContinuationImpl?)
        }
        val result = frame.result
        val label = frame.label
        var failure: Exception? = null
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            var outcome: Any? = null
            try {
                val engine = this.engine
                val context = engine.sendContext
                val block = CoroutineBlock(packets, engine, null, 1.toByte())
                frame.label = 1
                outcome = CoroutineBuilders.withContext(context, block, frame)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            }
            if (failure == null) {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
        } else {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            }
        }
        if (failure != null) {
            val minLevel = LogConfig.minLevel
            val level = LogLevel.WARN
            if (level.compareTo(minLevel) >= 0) {
                Logger.log(level, failure, "Failed to send data stream packets.")
            }
            // The warning log keeps the full exception, but Failure carries only its message, or a
            // fixed fallback text when the message is null.
            throw Failure(failure.message ?: "Unable to deliver data stream packets.")
        }
        return UnitValue.INSTANCE
    }
}
