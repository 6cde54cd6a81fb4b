package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Runs a composable lambda in the composition that [composer] is composing. */
@Suppress("UNCHECKED_CAST")
fun composeIn(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer.real, changed)
    if (composer is UiComposer) composer.refresh()
}

/** Reads a composable value (a theme value, say) in the composition that [composer] is composing. */
@Suppress("UNCHECKED_CAST")
fun <T> readIn(composer: Composer, read: @Composable () -> T): T =
    (read as (androidx.compose.runtime.Composer, Int) -> T).invoke(composer.real, 0)

/** Compose size modifiers, in dp. */
object SizeModifiers {
    @JvmStatic
    fun height(modifier: UiModifier, height: Float) = UiModifier(modifier.real.height(height.dp))

    @JvmStatic
    fun width(width: Float) = UiModifier(Modifier.width(width.dp))
}

/** Padding on each side, in dp (CommonUtils.padding). */
fun paddingOf(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float) =
    UiModifier(modifier.real.padding(start.dp, top.dp, end.dp, bottom.dp))

/** The bubble's text styles, from the Material theme. */
object TextStyles {
    @JvmStatic
    fun body(composer: UiComposer): TextStyle = readIn(composer) { MaterialTheme.typography.bodyMedium }

    @JvmStatic
    fun caption(composer: UiComposer): TextStyle = readIn(composer) { MaterialTheme.typography.labelSmall }
}

/** material3 Text with the bubble's arguments: a style, and a font size and line height where they are set. */
fun bubbleText(text: String, modifier: UiModifier?, style: TextStyle?, fontSize: Long, lineHeight: Long, composer: UiComposer) {
    composeIn(composer, 0) {
        Text(
            text,
            modifier?.real ?: Modifier,
            fontSize = textUnitOf(fontSize),
            lineHeight = textUnitOf(lineHeight),
            style = style ?: TextStyle.Default,
        )
    }
}

/** A TextUnit from its packed long (unit type in the high bits, the float value in the low 32). */
private fun textUnitOf(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xffffffffL).toInt())
    return when (packed and 0xff00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** The message bubble's parts: reply preview, attachment, status with retry. */
object AppUtils2 {
    /** What a reply preview shows of [message]: its text, else its attachment's name. */
    @JvmStatic
    fun previewText(message: ChatMessage): String? =
        message.text.ifBlank { message.attachment?.fileName.orEmpty() }.ifBlank { null }

    @JvmStatic
    fun replyPreview(title: String, description: String, compact: Boolean, composer: UiComposer, changed: Int) =
        composeIn(composer, changed) {
            Column(Modifier.padding(start = 6.dp)) {
                Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium, maxLines = 1)
                Text(description, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }

    @JvmStatic
    fun attachmentView(message: ChatMessage, titleRes: Int?, subtitleRes: Int?, composer: UiComposer, changed: Int) =
        composeIn(composer, changed) {
            val attachment = message.attachment
            Row {
                Text(attachment?.fileName ?: "Attachment", style = MaterialTheme.typography.bodyMedium)
                if (attachment != null) {
                    Text(" · ${attachment.size / 1024} KB", style = MaterialTheme.typography.labelSmall)
                }
            }
        }

    @JvmStatic
    fun statusIndicator(status: Status, onRetry: (() -> Any?)?, composer: UiComposer, changed: Int) =
        composeIn(composer, changed) {
            val label = when (status) {
                Status.SENDING -> "Sending"
                Status.SENT -> "Sent"
                Status.DELIVERED -> "Delivered"
                Status.READ -> "Read"
                Status.FAILED -> "Failed"
            }
            Text(label, style = MaterialTheme.typography.labelSmall)
            if (status == Status.FAILED && onRetry != null) {
                TextButton(onClick = { onRetry.invoke() }) { Text("Retry") }
            }
        }
}
