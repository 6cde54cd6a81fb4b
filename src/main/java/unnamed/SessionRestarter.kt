/*
 * Waits in session.awaitReady, then writes the session's pending text and stamp to its value store
 * when both are usable, and finally sets session.finished. invokeSuspend uses label as its resume
 * point: 0 starts and may suspend in awaitReady, 1 resumes after that wait, and 2 resumes after
 * the store write and only marks the session finished. finished is set on every normal path,
 * including when there is no pending value or no store.
 */
package unnamed

class SessionRestarter(
    @JvmField val session: LocalParticipantSession,
    completion: Continuation?,
) : SuspendLambda(1, completion), (Any?) -> Any? {
    /**
     * Resume point: 0 before awaitReady, 1 after it, 2 after the store write; any other value
     * fails with an illegal state.
     */
    @JvmField var label: Byte = 0

    override fun create(completion: Continuation?): Continuation {
        return SessionRestarter(session, completion)
    }

    override fun invoke(argument: Any?): Any? {
        return (create(argument as Continuation?) as SessionRestarter).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        val done = UnitValue.INSTANCE
        val session = this.session
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() == 2) {
                    ResultChecks.throwOnFailure(result)
                    session.finished = true
                    return done
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            label = 1
            if (session.awaitReady(this) === suspended) {
                return suspended
            }
        }
        val pending = session.pendingValue()
        if (pending != null) {
            val text = pending.first as String
            val stamp = (pending.second as QrStamp).packed
            val store = session.valueStore
            if (store != null) {
                // label is set to 2 before the write, so a resume after it skips straight to
                // marking the session finished.
                label = 2
                val defaultStore = store as DefaultValueStore
                val written: Any?
                // Only non-empty values with a set stamp are written.
                if (text.length != 0 && !QrStamp.isUnset(stamp)) {
                    val write = StoreWriteLambda(defaultStore, text, stamp, null)
                    written = CoroutineBuilders.withContext(
                        defaultStore.ioContext, CoroutineBlock(defaultStore, write, null, 7.toByte()), this
                    )
                } else {
                    written = done
                }
                if ((if (written !== suspended) done else written) === suspended) {
                    return suspended
                }
            }
        }
        session.finished = true
        return done
    }
}
