/*
 * Writes a ringing call invitation to Firestore and then starts watching the call's document. The
 * call record is merged into `database` first; a matching entry keyed by the call id is merged
 * under the callee's users/{id}/incomingCalls collection second. Both writes use the same
 * createdAtMillis. A snapshot listener on calls/{callId} is attached only if the whole block
 * completes without throwing and the notifier's current call still has this id. Any exception
 * skips the listener and reports an error through notifier.showError.
 */
package unnamed

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.SetOptions

class CallInvitationLambda(
    private val database: DocumentReference,
    private val pendingCaller: ChatUser,
    private val pendingCallee: ChatUser,
    private val pendingCallDetails: CallSessionInfo,
    private val createdAtMillis: Long,
    private val notifier: CallManager,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        // Captured before the writes so the onSuccess check compares the notifier's current call
        // with the call this invitation was built for.
        val callId = pendingCallDetails.id
        runCatching {
            // SetOptions.merge overwrites only the listed fields and leaves other fields of an
            // existing document in place. createdAt and updatedAt both start at createdAtMillis.
            PlayTasks.b(
                database.set(
                    mapOf(
                        Pair("callerId", pendingCaller.id),
                        Pair("calleeId", pendingCallee.id),
                        Pair(
                            "callerProfile",
                            ProfileMapper.toMap(pendingCaller),
                        ),
                        Pair(
                            "calleeProfile",
                            ProfileMapper.toMap(pendingCallee),
                        ),
                        Pair("roomName", pendingCallDetails.roomName),
                        Pair("state", "ringing"),
                        Pair(
                            "createdAt",
                            createdAtMillis,
                        ),
                        Pair(
                            "updatedAt",
                            createdAtMillis,
                        ),
                    ),
                    SetOptions.merge(),
                ),
            )
            // Runs only after the first PlayTasks.b call returns, so a throw there means no callee
            // entry is written. This entry holds only the caller's profile, with no state or
            // roomName.
            PlayTasks.b(
                notifier.firestore.collection("users").document(pendingCallee.id).collection("incomingCalls")
                    .document(pendingCallDetails.id).set(
                        mapOf(
                            Pair(
                                "callId",
                                pendingCallDetails.id,
                            ),
                            Pair(
                                "callerId",
                                pendingCaller.id,
                            ),
                            Pair(
                                "calleeId",
                                pendingCallee.id,
                            ),
                            Pair(
                                "callerProfile",
                                ProfileMapper.toMap(pendingCaller),
                            ),
                            Pair(
                                "createdAt",
                                createdAtMillis,
                            ),
                        ),
                        SetOptions.merge(),
                    ),
            ) as Void?
        }.onSuccess {
            // Only watch the call document if it is still the active call.
            if (notifier.currentCall?.id == callId) {
                // The previous listener is removed before the field is replaced, so it is not left
                // attached next to the new one.
                notifier.callListener?.remove()
                notifier.callListener =
                    notifier.firestore.collection("calls").document(callId).addSnapshotListener(CallDocumentListener(0, notifier, callId))
            }
        }.onFailure {
            // Reached for an exception from either write or from PlayTasks.b; no listener is
            // attached in that case.
            notifier.showError("Couldn't start the call", true)
        }
    }
}
