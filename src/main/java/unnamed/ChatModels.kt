package unnamed

import android.net.Uri
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream

/**
 * A user's public profile, as stored in users/{id} and copied into contact and conversation
 * documents.
 */
data class ChatUser(
    val id: String,
    val name: String,
    val email: String? = null,
    val phone: String? = null,
    val avatarColor: String? = null,
    val photoUrl: String? = null,
    val authProvider: String? = null,
    val providerUserId: String? = null,
    val phoneSource: String? = null,
    val phoneVerified: Boolean = false,
    val lastSeenAt: Long? = null,
    val lastSeenVisibility: String = "contacts",
) {
    val uid: String get() = id
}

/** A 1:1 conversation as the signed-in user sees it: the other person and the last message. */
data class Conversation(
    val id: String,
    val other: ChatUser,
    val lastMessage: ChatMessage?,
    val updatedAt: Long,
) {
    /** SendEncryptedMessage and CommitMessage call the other person `user`. */
    val user: ChatUser get() = other
}

enum class Status { SENDING, SENT, DELIVERED, READ, FAILED }

typealias MessageStatus = Status

/**
 * One chat message (decrypted text, delivery state and optional attachment).
 */
data class ChatMessage(
    @JvmField val id: String,
    @JvmField val conversationId: String?,
    @JvmField val senderId: String,
    @JvmField val receiverId: String,
    @JvmField val content: String,
    @JvmField val createdAt: Long,
    @JvmField val status: Status,
    @JvmField val clientId: String?,
    @JvmField val deliveredAt: Long? = null,
    @JvmField val readAt: Long? = null,
    @JvmField val attachment: Attachment? = null,
    @JvmField val attachmentKind: AttachmentKind? = null,
    @JvmField val replyToId: String? = null,
) {
    // The same values under the names the bubble (ErrorContentLambda) and the retry action
    // (SwitchContinuation) read.
    @JvmField val text: String = content
    @JvmField val timestamp: Long = createdAt
    @JvmField val attachmentId: AttachmentKind? = attachmentKind
    @JvmField val metadata: String? = replyToId
    @JvmField val kind: String? = clientId
}

enum class AttachmentKind { IMAGE, VIDEO, AUDIO, FILE }

/** The kind shown for a picked file: by mime type, else by the file name's extension. */
fun attachmentKindOf(mimeType: String?, name: String?): AttachmentKind {
    val mime = mimeType.orEmpty().lowercase()
    val ext = name.orEmpty().substringAfterLast('.', "").lowercase()
    return when {
        mime.startsWith("image/") || ext in setOf("jpg", "jpeg", "png", "gif", "webp", "heic") -> AttachmentKind.IMAGE
        mime.startsWith("video/") || ext in setOf("mp4", "mov", "webm", "3gp", "mkv") -> AttachmentKind.VIDEO
        mime.startsWith("audio/") || ext in setOf("mp3", "m4a", "aac", "ogg", "wav", "opus") -> AttachmentKind.AUDIO
        else -> AttachmentKind.FILE
    }
}

/**
 * An encrypted attachment: the uploaded ciphertext's storage path and SHA-256 (Base64), and the
 * file key wrapped for sender and receiver.
 */
data class Attachment(
    val fileName: String,
    val mimeType: String,
    val size: Long,
    val storagePath: String,
    val digest: String,
    val senderKey: String,
    val receiverKey: String,
    val kind: AttachmentKind,
) {
    val path: String get() = storagePath

    fun toJson(): JSONObject = JSONObject()
        .put("fileName", fileName).put("mimeType", mimeType).put("size", size)
        .put("storagePath", storagePath).put("digest", digest)
        .put("senderKey", senderKey).put("receiverKey", receiverKey).put("kind", kind.name)
}

/** The plaintext that is encrypted into a message document. */
data class MessagePayload(val text: String, val attachment: Attachment?, val replyToId: String?) {
    fun toJson(): String = JSONObject()
        .put("text", text)
        .put("attachment", attachment?.toJson() ?: JSONObject.NULL)
        .put("replyToId", replyToId ?: JSONObject.NULL)
        .toString()
}

/** Reads a payload written by [MessagePayload.toJson]; an unknown attachment kind fails. */
fun parseMessagePayload(json: String): MessagePayload {
    val o = JSONObject(json)
    val a = o.optJSONObject("attachment")
    val attachment = a?.let {
        Attachment(
            it.getString("fileName"), it.getString("mimeType"), it.getLong("size"), it.getString("storagePath"),
            it.getString("digest"), it.getString("senderKey"), it.getString("receiverKey"),
            AttachmentKind.valueOf(it.getString("kind")),
        )
    }
    return MessagePayload(o.optString("text"), attachment, if (o.isNull("replyToId")) null else o.getString("replyToId"))
}

/** A file the user picked to send. */
class SelectedFile(val name: String, val mimeType: String, val size: Long, private val open: () -> FileInputStream) {
    fun openStream(): FileInputStream = open()

    fun writeTo(target: File) {
        open().use { input -> target.outputStream().use { input.copyTo(it) } }
    }
}

/** An attachment failure whose message is shown as is. */
class AttachmentException(message: String) : Exception(message)

/** Returned by ChatRepository.listenMessages once the conversation's listener is live. */
class MessagesSubscription

/** Where the camera writes a photo: the file and the content Uri handed to the camera app. */
data class WriteTarget(val file: File, val uri: Uri)

/** The avatar colour of a user without a stored one: the same name always gets the same colour. */
object AvatarColors {
    private val palette = listOf("#5C6BC0", "#26A69A", "#EF5350", "#AB47BC", "#FFA726", "#42A5F5", "#66BB6A", "#EC407A")

    @JvmStatic
    fun forName(name: String): String = palette[Math.floorMod(name.trim().lowercase().hashCode(), palette.size)]
}

/** AppUtils' name for a Firestore document it reads users and conversations from. */
typealias DocumentSnapshot = com.google.firebase.firestore.DocumentSnapshot
