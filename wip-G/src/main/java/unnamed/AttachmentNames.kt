package unnamed

import android.util.Base64

/** AttachmentDownloader's name for a message's [Attachment]. */
typealias AttachmentRequest = Attachment

/** The Base64 SHA-256 of the uploaded ciphertext. */
val Attachment.sha256: String get() = digest

/** The file key wrapped for the sender. */
val Attachment.wrappedKey: String get() = senderKey

/** The file key wrapped for the receiver. */
val Attachment.keyNonce: String get() = receiverKey

/**
 * Unwraps the attachment keyset meant for [myId] (the sender's copy when [myId] sent it), under
 * the associated data createAttachmentKeys bound; null when this device can't.
 */
fun LocalChatDao.decryptFileKey(
    myId: String,
    conversationId: String?,
    senderKey: String,
    receiverKey: String,
    groupId: String,
    messageId: String,
    senderId: String,
): ByteArray? = runCatching {
    val pair = keyStore.getOrCreateKeyPair(myId) ?: return@runCatching null
    val wrapped = if (myId == senderId) senderKey else receiverKey
    val aad = E2eeKeyStore.buildFileAssociatedData(senderId, conversationId ?: groupId, messageId, groupId)
    pair.decrypter.decrypt(Base64.decode(wrapped, Base64.NO_WRAP), aad)
}.getOrNull()
