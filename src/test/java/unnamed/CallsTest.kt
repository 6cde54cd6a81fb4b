/*
 * Drives CallManager instances against Firebase Auth and Firestore, with a VirtualClock the test
 * advances by hand, to check call signalling. A caller's startCall writes calls/{id} in the
 * ringing state plus an entry under the callee's incomingCalls. The callee's manager listens for
 * those entries, and each side watches calls/{id}, so a state written by either side (accepted,
 * declined, missed, ended) moves both managers' callState. An accepted call connects a LiveKit
 * room, starts the foreground service and clears the incoming notification; the 45-second timeout,
 * hang-up and sign-out paths are tested the same way.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.mivotia.app.ChatterApp
import com.mivotia.app.calls.CallForegroundService
import io.livekit.android.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class CallsTest {
    private val app = RuntimeEnvironment.getApplication() as ChatterApp
    private val clock = VirtualClock()
    private val firestore = FirebaseFirestore.getInstance()

    /**
     * A random eight-character prefix gives each call a fresh account, so tests don't reuse an
     * address. Task.getResult throws unless the task has already completed, so these auth calls
     * must finish synchronously here.
     */
    private fun user(): ChatUser {
        val email = "u${UUID.randomUUID().toString().take(8)}@example.com"
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123").result.user!!
        return ChatUser(user.uid, email.substringBefore('@'), email)
    }

    private fun signInAs(user: ChatUser) {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(user.email!!, "secret123").result
    }

    /**
     * Each call builds a new manager over the app's shared remote and the one clock, so the caller
     * and callee managers in a test advance together.
     */
    private fun manager() = CallManager(app, app.repository.remote, clock)

    /** The callee's manager, signed in and listening for its incoming calls (its newest ringing call rings). */
    private fun answering(callee: ChatUser): CallManager {
        signInAs(callee)
        // runCurrent lets the new listener deliver a ringing entry written earlier, so when a call
        // was rung first the returned manager is already in IncomingCallState.
        return manager().also { it.listenForIncomingCalls(callee.id); clock.runCurrent() }
    }

    private fun call(id: String) = firestore.collection("calls").document(id).get().result

    /** Caller rings callee: returns the caller's manager and the call. */
    private fun ring(caller: ChatUser, callee: ChatUser): Pair<CallManager, CallSessionInfo> {
        signInAs(caller)
        val calls = manager()
        // runCurrent runs the work the manager scheduled on the clock, so the documents later
        // tests read are in place when ring returns.
        val call = calls.startCall(caller, callee)
        clock.runCurrent()
        return calls to call
    }

    @Test
    fun startCallWritesTheInvitationAndTheIncomingEntryAndWatchesTheCall() {
        val caller = user()
        val callee = user()
        val (calls, call) = ring(caller, callee)

        assertEquals("ringing", call(call.id).getString("state"))
        assertEquals(callee.id, call(call.id).getString("calleeId"))
        val incoming = firestore.collection("users").document(callee.id).collection("incomingCalls").document(call.id).get().result
        assertEquals(caller.id, incoming.getString("callerId"))
        assertTrue(calls.callState.value is OutgoingCallState)
        assertNotNull(calls.callListener)
    }

    @Test
    fun answeredCallConnectsWithTheIssuedToken() {
        val caller = user()
        val callee = user()
        val (calls, call) = ring(caller, callee)
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // A channel and a notification under id 2001 are posted first, so the last assertion can
        // show that connecting removes that notification.
        manager.createNotificationChannel(NotificationChannel("incoming", "Incoming", NotificationManager.IMPORTANCE_HIGH))
        manager.notify(2001, NotificationCompat.Builder(app, "incoming").setSmallIcon(android.R.drawable.sym_action_call).build())

        // The callee answers: the caller's watch on calls/{id} connects it.
        firestore.collection("calls").document(call.id).update(mapOf("state" to "accepted")).result
        clock.runUntil { calls.callState.value is ActiveCallState }

        val active = calls.callState.value as ActiveCallState
        assertEquals(call, active.call)
        val room = calls.room!!
        assertEquals(Room.State.CONNECTED, room.state)
        assertTrue(room.localParticipant.isMicrophoneEnabled)
        assertEquals(CallForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertNull(shadowOf(manager).getNotification(2001))
    }

    @Test
    fun tokenIsRefusedToAUserWhoIsNotInTheCall() {
        val (calls, call) = ring(user(), user())
        // A third, unrelated user is signed in, so the connection asks for a token as someone
        // outside the call; it must end with no room and a visible error.
        signInAs(user())
        kotlinx.coroutines.runBlocking { CallSessionCoroutine().connect(calls, call) }
        clock.runCurrent()

        assertNull(calls.room)
        assertEquals("Couldn't connect the call", calls.callError.value)
    }

    @Test
    fun declineUpdatesTheDocumentsAndFinishesTheCall() {
        val caller = user()
        val callee = user()
        val (_, call) = ring(caller, callee)
        val calls = answering(callee)
        assertTrue(calls.callState.value is IncomingCallState)

        calls.declineCall()
        clock.runCurrent()

        assertEquals("declined", call(call.id).getString("state"))
        assertFalse(firestore.collection("users").document(callee.id).collection("incomingCalls").document(call.id).get().result.exists())
        assertEquals("Call declined", (calls.callState.value as FinishedCallState).message)
    }

    @Test
    fun activeCallTimerPublishesTheElapsedSeconds() {
        val calls = manager()
        // The call's start time is 5,000 ms before wall-clock now, so one run of the timer
        // publishes 5 whole seconds.
        calls.callState.value = ActiveCallState(CallSessionInfo("timer", "call_timer"), System.currentTimeMillis() - 5_000L, false, false)
        clock.runCurrent()
        assertEquals(5L, calls.callSeconds.longValue)
    }

    @Test
    fun unansweredCallsEndAfter45Seconds() {
        val caller = user()
        val callee = user()
        val (outgoing, call) = ring(caller, callee)
        val incoming = answering(callee)

        // At 1 ms short of 45,000 ms both sides still ring. The next millisecond crosses the
        // timeout: the caller finishes with No answer, the callee with Missed call, and the
        // document is marked missed.
        clock.advanceBy(44_999)
        assertTrue(outgoing.callState.value is OutgoingCallState)
        assertTrue(incoming.callState.value is IncomingCallState)
        clock.advanceBy(1)

        assertEquals("No answer", (outgoing.callState.value as FinishedCallState).message)
        assertEquals("Missed call", (incoming.callState.value as FinishedCallState).message)
        assertEquals("missed", call(call.id).getString("state"))
    }

    @Test
    fun ringStopsWhenItsCallIsMarkedMissed() {
        val callee = user()
        val (_, call) = ring(user(), callee)
        val incoming = answering(callee)

        // The state is changed from outside both managers and no clock step follows, so the
        // callee's watch must react to the snapshot alone.
        firestore.collection("calls").document(call.id).update(mapOf("state" to "missed")).result

        assertEquals("Missed call", (incoming.callState.value as FinishedCallState).message)
    }

    @Test
    fun finishingAConnectedCallLeavesTheRoomDisconnected() {
        val caller = user()
        val (calls, call) = ring(caller, user())
        firestore.collection("calls").document(call.id).update(mapOf("state" to "accepted")).result
        clock.runUntil { calls.room != null }
        // The room is captured before finishing because finishCall clears calls.room; runUntil
        // then waits for that room to disconnect.
        val room = calls.room!!

        calls.finishCall("Call ended", false)
        clock.runUntil { room.state == Room.State.DISCONNECTED }

        assertEquals(Room.State.DISCONNECTED, room.state)
        assertFalse(room.localParticipant.isMicrophoneEnabled)
        assertNull(calls.room)
    }

    @Test
    fun hangUpEndsTheCallOnTheOtherSide() {
        val callee = user()
        val (outgoing, call) = ring(user(), callee)
        val incoming = answering(callee)
        incoming.acceptCall()
        clock.runUntil { incoming.room != null && outgoing.room != null }
        val room = incoming.room!!

        // Only the caller hangs up; the callee's manager finishes through its watch on the
        // document, whose state becomes ended.
        outgoing.finishCall("Call ended", false)
        clock.runUntil { room.state == Room.State.DISCONNECTED }

        assertEquals("ended", call(call.id).getString("state"))
        assertEquals("Call ended", (outgoing.callState.value as FinishedCallState).message)
        assertEquals("Call ended", (incoming.callState.value as FinishedCallState).message)
        assertEquals(Room.State.DISCONNECTED, room.state)
        assertNull(incoming.room)
    }

    @Test
    fun newCallAfterAMissedOneRingsAndIsAnsweredAsItself() {
        val caller = user()
        val callee = user()
        val (_, missed) = ring(caller, callee)
        val incoming = answering(callee)
        // Advancing 45,000 ms times the first call out, which also deletes its incomingCalls
        // entry.
        clock.advanceBy(45_000)
        assertFalse(firestore.collection("users").document(callee.id).collection("incomingCalls").document(missed.id).get().result.exists())

        val (_, call) = ring(caller, callee)
        // The new ring must replace the finished missed call in the callee's state and leave no
        // error behind from the old one.
        assertEquals(call, (incoming.callState.value as IncomingCallState).value)
        assertNull(incoming.callError.value)
        // ring signed the caller in, so the callee signs in again before accepting.
        signInAs(callee)
        incoming.acceptCall()
        clock.runUntil { incoming.callState.value is ActiveCallState }

        assertEquals(call, (incoming.callState.value as ActiveCallState).call)
        assertEquals("accepted", call(call.id).getString("state"))
        // Accepting touches only the new call; the missed one keeps its state.
        assertEquals("missed", call(missed.id).getString("state"))
    }

    @Test
    fun theSignedInUsersAppRingsForTheirCallsUntilSignOut() {
        // listenForIncomingCalls is never called here: app.calls must start ringing for the
        // signed-in user on its own.
        val amara = ChatTestSupport().signUp("amara")
        val (_, call) = ring(user(), amara)
        assertEquals(call, eventually { (app.calls.callState.value as? IncomingCallState)?.value })

        runBlocking { app.repository.signOut().getOrThrow() }
        val (_, afterSignOut) = ring(user(), amara)
        // A real-time pause gives any listener left behind time to deliver the later ring before
        // the checks.
        Thread.sleep(200)

        assertNull(app.calls.incomingListener)
        assertNotEquals(afterSignOut, (app.calls.callState.value as? IncomingCallState)?.value)
    }

    @Test
    fun callMissedWhileBusyDoesNotRingWhenALaterCallIsCancelled() {
        val callee = user()
        val dan = user()
        ring(dan, callee)
        val incoming = answering(callee)
        incoming.acceptCall()
        clock.runUntil { incoming.callState.value is ActiveCallState }
        // While the callee is in Dan's call, a third caller rings and times out after 45,000 ms.
        val (_, missed) = ring(user(), callee)
        clock.advanceBy(45_000)
        incoming.finishCall("Call ended", false)

        // Dan rings again and hangs up before an answer. The callee must end on that cancellation
        // and not fall back to ringing the call missed while busy, whose entry must be gone.
        val (later, _) = ring(dan, callee)
        assertTrue(incoming.callState.value is IncomingCallState)
        later.finishCall("Call ended", false)
        clock.runCurrent()

        assertEquals("Call ended", (incoming.callState.value as FinishedCallState).message)
        assertFalse(firestore.collection("users").document(callee.id).collection("incomingCalls").document(missed.id).get().result.exists())
    }
}
