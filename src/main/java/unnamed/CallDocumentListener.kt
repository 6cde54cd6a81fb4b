package unnamed

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.launch

/**
 * The listener on calls/{callId} (kind 0): while that call is the current one, the callee's answer connects
 * the caller, a decline or an end on the other side finishes the call here, and a missed call stops ringing.
 */
class CallDocumentListener(private val kind: Int, private val calls: CallManager, private val callId: String) :
    EventListener<DocumentSnapshot> {
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        val call = calls.currentCall
        if (value == null || call?.id != callId) return
        when (value.getString("state")) {
            "accepted" -> if (calls.callState.value is OutgoingCallState) {
                calls.callState.value = IdleCallState
                calls.scope.launch { calls.connect(call) }
            }
            "declined" -> if (calls.callState.value is OutgoingCallState) calls.finishCall("Call declined", false)
            "ended" -> calls.finishCall("Call ended", false)
            "missed" -> if (calls.callState.value is IncomingCallState) calls.finishCall("Missed call", true)
        }
    }
}
