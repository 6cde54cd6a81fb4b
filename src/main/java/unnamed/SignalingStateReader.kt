/*
 * Reads the signaling state of the engine's current transport, suspending until
 * awaitSignalingState returns. When engine.z or its current transport is null it returns null
 * without suspending, and started marks that the wait has begun so a resume only checks the
 * result.
 */
package unnamed

import livekit.org.webrtc.PeerConnection

class SignalingStateReader(
    @JvmField val engine: io.livekit.android.room.a,
    completion: Continuation?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    @JvmField var started = false

    override fun create(value: Any?, completion: Continuation?): Continuation {
        return SignalingStateReader(engine, completion)
    }

    override fun invoke(argument: Any?, completion: Any?): Any? {
        return (create(argument as CoroutineScope?, completion as Continuation?) as SignalingStateReader)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val resumed = started
        if (!resumed) {
            ResultChecks.throwOnFailure(outcome)
            val transports = engine.z ?: return null
            val transport = transports.currentTransport() ?: return null
            started = true
            outcome = transport.awaitSignalingState(this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        } else {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(outcome)
        }
        // The value returned is the awaited result cast to PeerConnection.SignalingState, whether
        // it came from the direct call or from the resume.
        return outcome as PeerConnection.SignalingState?
    }
}
