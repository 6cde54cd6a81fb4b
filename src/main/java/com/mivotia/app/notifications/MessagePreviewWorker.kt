/*
 * Posts a notification for an incoming message addressed to the signed-in Firebase user, unless
 * suppression is on and the message's conversation is the active one. doWork checks the user's
 * identity and the required input, and then decryptPreview tries a time-limited decryption. If
 * that gives nothing usable, it falls back to an attachment label, taken from the decrypted
 * message or from cleartext input, and finally to a fixed string. Every path returns success, so
 * missing or mismatched input drops the notification without any retry.
 */
package com.mivotia.app.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AttachmentKind
import unnamed.AttachmentLabels
import unnamed.LazyFactory
import unnamed.decodeMessage
import unnamed.showNotification

/**
 * Shows the notification for an incoming encrypted message, using the
 * decrypted text as preview where possible.
 *
 * Decryption failures degrade to GENERIC_PREVIEW.
 */
class MessagePreviewWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val firebaseUser = FirebaseAuth.getInstance().currentUser ?: return Result.success()
        val currentUid = firebaseUser.uid ?: return Result.success()
        val receiverId = inputData.getString("receiverId") ?: return Result.success()
        // A message addressed to any uid other than the signed-in one is dropped.
        if (receiverId != currentUid) return Result.success()

        val conversationId = inputData.getString("conversationId") ?: return Result.success()
        val senderId = inputData.getString("senderId") ?: return Result.success()
        val messageId = inputData.getString("messageId") ?: return Result.success()

        // No notification for the conversation that is currently active.
        val suppressed = LazyFactory.isSuppressed &&
            LazyFactory.activeConversationId == conversationId

        // Blank or missing names become "New message", and a 100-character name is cut to its
        // first 80 characters.
        val senderName = inputData.getString("senderName")
            ?.takeIf { it.isNotBlank() }
            ?.take(80)
            ?: "New message"

        if (!suppressed) {
            val preview = decryptPreview(currentUid, senderId, receiverId, conversationId, messageId)
            // The id comes only from the conversation, so all messages in one conversation share
            // one notification id.
            showNotification(
                context = applicationContext,
                senderName = senderName,
                preview = preview,
                notificationId = conversationId.hashCode(),
            )
        }
        return Result.success()
    }

    /**
     * Decrypts the preview within DECRYPT_TIMEOUT_MS; otherwise falls back to
     * the attachment kind label, then to GENERIC_PREVIEW.
     */
    suspend fun decryptPreview(
        currentUid: String,
        senderId: String,
        receiverId: String,
        conversationId: String,
        messageId: String,
    ): String {
        val ciphertextSender = inputData.getString("ciphertextSender")
        val ciphertextReceiver = inputData.getString("ciphertextReceiver")
        val signature = inputData.getString("signature")
        // Decryption is tried only when both ciphertexts and the signature are non-empty.
        if (!ciphertextSender.isNullOrEmpty() && !ciphertextReceiver.isNullOrEmpty() && !signature.isNullOrEmpty()) {
            // A timeout after 8 seconds and a null fetch result both leave plaintext null, which
            // falls through to the cleartext label.
            val plaintext = withTimeoutOrNull(DECRYPT_TIMEOUT_MS) {
                fetchDecryptedPreview(
                    context = applicationContext,
                    currentUid = currentUid,
                    senderId = senderId,
                    receiverId = receiverId,
                    conversationId = conversationId,
                    messageId = messageId,
                    ciphertextSender = ciphertextSender,
                    ciphertextReceiver = ciphertextReceiver,
                    signature = signature,
                )
            }
            if (plaintext != null) {
                val message = decodeMessage(plaintext)
                val text = message.text.trim()
                // Text that is only whitespace gives way to the attachment label.
                if (text.isNotEmpty()) return text
                // If there is no text and no attachment kind, the cleartext attachmentKind field
                // is upper-cased for the enum lookup. A name that matches no constant makes
                // valueOf throw, runCatching turns that into null, and GENERIC_PREVIEW is
                // returned.
                message.attachment?.kind?.let { return "📎 ${AttachmentLabels.label(it)}" }
            }
        }
        // Cleartext kind label from the input data (survives fetch failure).
        return inputData.getString("attachmentKind")
            ?.let { runCatching { AttachmentKind.valueOf(it.uppercase()) }.getOrNull() }
            ?.let { "📎 ${AttachmentLabels.label(it)}" }
            ?: GENERIC_PREVIEW
    }

    private companion object {
        const val DECRYPT_TIMEOUT_MS = 8_000L
        const val GENERIC_PREVIEW = "New encrypted message"
    }
}
