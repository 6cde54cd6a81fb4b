package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import android.content.Context
import androidx.core.app.NotificationCompat

/** The channel that message notifications are posted on. */
const val MESSAGES_CHANNEL_ID = "messages"

/**
 * Posts (or replaces, by [notificationId]) the notification of a new message from [senderName]
 * with [preview] as its text, on the messages channel.
 */
fun showNotification(context: Context, senderName: String, preview: String, notificationId: Int) {
    val manager = NotificationManagerCompat.from(context)
    manager.createNotificationChannel(
        NotificationChannel(MESSAGES_CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_HIGH)
    )
    val notification = NotificationCompat.Builder(context, MESSAGES_CHANNEL_ID)
        .setSmallIcon(android.R.drawable.ic_dialog_email)
        .setContentTitle(senderName)
        .setContentText(preview)
        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
        .setAutoCancel(true)
        .build()
    manager.notify(notificationId, notification)
}

/**
 * The decrypted JSON of a message as its payload; a payload that can't be read (an unknown
 * attachment kind) gives one with no text and no attachment.
 */
fun decodeMessage(json: String): MessagePayload =
    runCatching { parseMessagePayload(json) }.getOrElse { MessagePayload("", null, null) }

/** The words a notification shows for an attachment kind. */
object AttachmentLabels {
    fun label(kind: AttachmentKind): String = when (kind) {
        AttachmentKind.IMAGE -> "Photo"
        AttachmentKind.VIDEO -> "Video"
        AttachmentKind.AUDIO -> "Audio"
        AttachmentKind.FILE -> "File"
    }
}
