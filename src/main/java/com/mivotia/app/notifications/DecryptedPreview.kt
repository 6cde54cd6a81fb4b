package com.mivotia.app.notifications

import android.content.Context
import com.mivotia.app.ChatterApp

/**
 * Decrypts a pushed message with this device's keys, as the conversation does; null when it
 * can't be decrypted or verified.
 */
suspend fun fetchDecryptedPreview(
    context: Context,
    currentUid: String,
    senderId: String,
    receiverId: String,
    conversationId: String,
    messageId: String,
    ciphertextSender: String,
    ciphertextReceiver: String,
    signature: String,
): String? = (context.applicationContext as ChatterApp).repository.localDao.decryptMessage(
    senderId, currentUid, conversationId, messageId, receiverId, ciphertextSender, ciphertextReceiver, signature
)
