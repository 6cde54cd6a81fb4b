package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.mivotia.app.calls.CallForegroundService
import com.google.firebase.firestore.FieldValue
import com.google.firebase.messaging.FirebaseMessaging
import io.livekit.android.LiveKit
import io.livekit.android.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class CallSessionCoroutine {
    suspend fun connect(manager: CallManager, call: CallSessionInfo) {
        val result = runCatching {
            val token = manager.functions
                .getHttpsCallable("livekitToken")
                .call(mapOf("callId" to call.id))
                .await()

            @Suppress("UNCHECKED_CAST")
            val data = token.data as? Map<String, Any?>
            val liveKitUrl = data?.get("url") as? String
            val accessToken = data?.get("token") as? String
            check(liveKitUrl != null && accessToken != null) {
                "The call token response was incomplete."
            }

            val newRoom = LiveKit.create(manager.app)
            try {
                newRoom.connect(liveKitUrl, accessToken)
                newRoom.localParticipant.setMicrophoneEnabled(true)
            } catch (e: Throwable) {
                // The manager never gets this room, so it is left here.
                newRoom.disconnect()
                throw e
            }
            newRoom
        }

        result.onSuccess { room ->
            manager.callError.value = null
            manager.room = room
            manager.roomSession = room.e
            manager.callState.value = ActiveCallState(call, System.currentTimeMillis(), false, false)
            ContextCompat.startForegroundService(
                manager.app,
                Intent(manager.app, CallForegroundService::class.java),
            )
            // Dismiss the incoming call notification once connected.
            NotificationManagerCompat.from(manager.app).cancel(2001)
            manager.scope.launch { manager.observeRoom(room) }
        }
        result.onFailure {
            manager.scope.launch { manager.clearCall(call) }
            manager.finishCall("Couldn't connect the call", true)
        }
    }

    suspend fun declineCurrentCall(manager: CallManager, callId: String, onFinished: () -> Unit) {
        try {
            val selfId = manager.auth.currentUserId()
                ?: withTimeoutOrNull(4000L) { manager.awaitUserId() }
            if (selfId != null) {
                try {
                    manager.firestore.collection("calls").document(callId)
                        .update(
                            mapOf(
                                "state" to "declined",
                                "updatedAt" to System.currentTimeMillis(),
                            )
                        )
                        .await()
                } catch (e: Throwable) {
                    // Best effort; the incoming call entry is still removed below.
                }
                try {
                    manager.firestore.collection("users").document(selfId)
                        .collection("incomingCalls").document(callId)
                        .delete().await()
                } catch (e: Throwable) {
                    // Best effort.
                }
            }
            if (manager.callState.value is IncomingCallState) {
                manager.finishCall("Call declined", true)
            }
        } finally {
            onFinished()
        }
    }

    suspend fun registerFcmTokenIfPossible(repository: ChatRepository, selfId: String) {
        try {
            val token = FirebaseMessaging.getInstance().token.await()
            repository.firestore.collection("users").document(selfId)
                .update("fcmTokens", FieldValue.arrayUnion(token))
                .await()
        } catch (e: Throwable) {
            // Token registration is best effort; failures are ignored.
        }
    }

    suspend fun loadAppInfo(
        context: Context,
        isReady: MutableState<Boolean>,
        versionStore: AppVersionStore,
        updateInfo: MutableState<UpdateInfo?>,
    ) {
        delay(1500L)
        isReady.value = true
        val updateChecker = UpdateChecker(context)

        val packageInfo = context.packageManager
            .getPackageInfo(context.packageName, 0)

        val appVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }

        versionStore.setVersionCode(appVersion)
        updateInfo.value = withContext(Dispatchers.IO) { updateChecker.check() }
    }

    suspend fun loadPhoneNumbers(
        messageHost: ToastPresenter,
        viewModel: ContactsViewModel,
        contactsReader: ContactsReader,
        isLoading: MutableState<Boolean>,
        isScanning: MutableState<Boolean>,
    ) {
        val contacts = withContext(Dispatchers.IO) { contactsReader.readContacts() }
        isLoading.value = false

        if (!viewModel.isSyncing.value) {
            if (contacts.isEmpty()) {
                viewModel.syncState.value = NoContactsFound
            } else {
                viewModel.isSyncing.value = true
                viewModel.viewModelScope.launch { viewModel.syncContacts(contacts) }
            }
        }
        if (contacts.isNotEmpty()) return

        isScanning.value = false
        messageHost.showMessage("No phone numbers or emails found on this device.")
    }

    suspend fun teardownActiveRoom(room: Room, reason: CallReason) {
        room.M.withLock {
            if (room.state == Room.State.DISCONNECTED) {
                return
            }
            room.P.e()
            room.K = false
            room.s(Room.State.DISCONNECTED)
            room.c()
            room.a.c("Normal Closure")
            room.localParticipant.p()
            // Wait until the closing event has been delivered before cancelling the room scope.
            room.w.x(RoomClosedEvent(room, reason), room.coroutineScope).join()
            room.coroutineScope.cancel()
        }
    }
}
