package unnamed

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.mutableLongStateOf
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.functions.FirebaseFunctions
import com.mivotia.app.calls.CallForegroundService
import io.livekit.android.room.Room
import io.livekit.android.room.RoomSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.CoroutineContext

/**
 * The app's calls: starts and answers calls through the calls/{id} documents, connects the LiveKit room with a
 * token from the `livekitToken` function, and ends calls (declined, timed out, failed or hung up).
 */
class CallManager(
    val app: Application,
    val auth: RemoteDataSource,
    context: CoroutineContext = Dispatchers.Default,
) {
    val functions: FirebaseFunctions = FirebaseFunctions.getInstance()
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    val scope = CoroutineScope(SupervisorJob() + context)

    val callState = MutableStateFlow<CallState>(IdleCallState)
    val callError = MutableStateFlow<String?>(null)
    var room: Room? = null
    var roomSession: RoomSession? = null
    var currentCall: CallSessionInfo? = null
    val currentRequest: CallSessionInfo? get() = currentCall
    var callListener: ListenerRegistration? = null
    var incomingListener: ListenerRegistration? = null
    /** The ringing call's users/{selfId}/incomingCalls entry, removed when that call is answered or ends. */
    private var incomingEntry: DocumentReference? = null
    private var ringing: Job? = null
    private val session = CallSessionCoroutine()

    /** Seconds the connected call has run, ticked by the call timer (RoomSuspendLambda's timer body). */
    val callSeconds = mutableLongStateOf(0L)

    init {
        // Each new call state runs the call timer; it counts only while the state is an active call.
        scope.launch {
            callState.collectLatest { state ->
                coroutineScope {
                    runSuspendLambda { completion ->
                        RoomSuspendLambda(state, MutableLongValue(callSeconds), null, 2.toByte()).invoke(this, completion)
                    }
                }
            }
        }
    }

    suspend fun awaitUserId(): String = auth.session.mapNotNull { it?.user?.id }.first()

    /** Rings [callee]: writes the call and its incoming entry, watches the call, and gives up after 45 s. */
    fun startCall(caller: ChatUser, callee: ChatUser): CallSessionInfo {
        val document = firestore.collection("calls").document()
        val call = CallSessionInfo(document.id, "call_${document.id}")
        currentCall = call
        callError.value = null
        callState.value = OutgoingCallState(call)
        scope.launch { CallInvitationLambda(document, caller, callee, call, System.currentTimeMillis(), this@CallManager).invoke(null) }
        ringing = scope.launch { CallTimeoutCheck(this@CallManager, call, 1).invoke(this) }
        return call
    }

    /**
     * Watches users/{selfId}/incomingCalls (nothing without a user): the newest entry rings here while no other call is on
     * and its call is still ringing, and its call is watched; an entry whose call no longer rings is removed.
     */
    fun listenForIncomingCalls(selfId: String?) {
        incomingListener?.remove()
        incomingListener = null
        if (selfId == null) return
        incomingListener = firestore.collection("users").document(selfId).collection("incomingCalls").orderBy("createdAt")
            .addSnapshotListener { snapshot, _ ->
                val entry = snapshot?.documents?.lastOrNull() ?: return@addSnapshotListener
                val callId = entry.getString("callId") ?: entry.id
                scope.launch {
                    val document = firestore.collection("calls").document(callId)
                    if (runCatching { document.get().await().getString("state") }.getOrNull() != "ringing") {
                        runCatching { entry.reference.delete().await() }
                        return@launch
                    }
                    if (callState.value is ActiveCallState || currentCall?.id == callId) return@launch
                    val call = CallSessionInfo(callId, "call_$callId")
                    currentCall = call
                    callError.value = null
                    callState.value = IncomingCallState(call)
                    incomingEntry = entry.reference
                    ringing = scope.launch { CallTimeoutCheck(this@CallManager, call, 0).invoke(this) }
                    callListener?.remove()
                    callListener = document.addSnapshotListener(CallDocumentListener(0, this@CallManager, callId))
                }
            }
    }

    /** Answers the ringing incoming call and connects it. */
    fun acceptCall() {
        val call = (callState.value as? IncomingCallState)?.value ?: return
        ringing?.cancel()
        scope.launch {
            runCatching {
                firestore.collection("calls").document(call.id)
                    .update(mapOf("state" to "accepted", "updatedAt" to System.currentTimeMillis())).await()
            }
            connect(call)
            dropIncomingEntry()
        }
    }

    fun declineCall(onFinished: () -> Unit = {}) {
        val call = (callState.value as? IncomingCallState)?.value ?: return
        scope.launch { session.declineCurrentCall(this@CallManager, call.id, onFinished) }
    }

    suspend fun connect(call: CallSessionInfo) {
        ringing?.cancel()
        session.connect(this, call)
    }

    /** Follows the connected room until it disconnects; a disconnect that this side did not ask for ends the call. */
    suspend fun observeRoom(room: Room) {
        room.events.first { it is RoomClosedEvent }
        if (this.room === room) finishCall("Call ended", false)
    }

    /** Marks the call ended in its document, so the other side stops too; a declined, missed or ended call keeps its state. */
    suspend fun clearCall(call: CallSessionInfo) {
        runCatching {
            val document = firestore.collection("calls").document(call.id)
            if (document.get().await().getString("state") !in listOf("ringing", "accepted")) return
            document.update(mapOf("state" to "ended", "updatedAt" to System.currentTimeMillis())).await()
        }
    }

    /** Removes the ringing call's incoming entry (as a decline does), so it rings no more. */
    private fun dropIncomingEntry() {
        val entry = incomingEntry ?: return
        incomingEntry = null
        scope.launch { runCatching { entry.delete().await() } }
    }

    /** Records how the call ended ("missed", …) on its document. */
    suspend fun logCall(call: CallSessionInfo, outcome: String) {
        runCatching {
            firestore.collection("calls").document(call.id)
                .update(mapOf("state" to outcome, "updatedAt" to System.currentTimeMillis())).await()
        }
    }

    /** Ends the current call: stops ringing and watching, leaves the room, stops the service, shows [message]. */
    fun finishCall(message: String, isError: Boolean) {
        ringing?.cancel()
        callListener?.remove()
        callListener = null
        currentCall?.let { scope.launch { clearCall(it) } }
        dropIncomingEntry()
        val left = room
        room = null
        roomSession = null
        if (left != null) scope.launch { session.teardownActiveRoom(left, CallReason.CLIENT_INITIATED) }
        app.stopService(Intent(app, CallForegroundService::class.java))
        if (isError) callError.value = message
        currentCall = null
        callState.value = FinishedCallState(message)
    }

    fun endCall(message: String, isError: Boolean) = finishCall(message, isError)

    fun showError(message: String, isError: Boolean) = finishCall(message, isError)
}
