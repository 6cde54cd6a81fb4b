package com.mivotia.app.notifications

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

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

    companion object {
        /** The push data keys the worker reads. */
        val PUSH_KEYS = listOf(
            "receiverId", "conversationId", "senderId", "messageId", "senderName",
            "ciphertextSender", "ciphertextReceiver", "signature", "attachmentKind",
        )
    }
}
