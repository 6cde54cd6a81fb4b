package com.mivotia.app.notifications

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mivotia.app.ChatterApp

/**
 * Receives the push that announces a new message and hands its data to [MessagePreviewWorker],
 * which decides whether and what to show.
 */
class ChatMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val input = Data.Builder()
        for (key in PUSH_KEYS) {
            message.data[key]?.let { input.putString(key, it) }
        }
        val request = OneTimeWorkRequest.Builder(MessagePreviewWorker::class.java)
            .setInputData(input.build())
            .build()
        WorkManager.getInstance(applicationContext).enqueue(request)
    }

    /** FCM hands each new token here; the repository adds it to the signed-in user's document. */
    override fun onNewToken(token: String) {
        (application as ChatterApp).repository.onNewToken(token)
    }

    companion object {
        /** The push data keys the worker reads. */
        val PUSH_KEYS = listOf(
            "receiverId", "conversationId", "senderId", "messageId", "senderName",
            "ciphertextSender", "ciphertextReceiver", "signature", "attachmentKind",
        )
    }
}
