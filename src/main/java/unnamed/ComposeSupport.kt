package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier

/** The account screen's buttons and the contact row, as LazyComposable restarts them. */
object ComposeSupport {
    /** A button with [label] (the sign-in button), laid out with [modifier]. */
    @JvmStatic
    fun invokeText(label: String, enabled: Boolean, modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) =
        composeIn(composer, changed) {
            Button(onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled) { Text(label) }
        }

    /** The signed-in account: its name and the sign-out button. */
    @JvmStatic
    fun invokeTextPair(name: String, signOutLabel: String, enabled: Boolean, onSignOut: () -> Any?, composer: Composer, changed: Int) =
        composeIn(composer, changed) {
            Row {
                Text(name)
                TextButton(onClick = { onSignOut.invoke() }, enabled = enabled) { Text(signOutLabel) }
            }
        }

    /** A contact row: the person's name, opening the chat, and the call button. */
    @JvmStatic
    fun invokeSpan(user: ChatUser, enabled: Boolean, onOpen: () -> Any?, onCall: () -> Any?, composer: Composer, changed: Int) =
        composeIn(composer, changed) {
            Row {
                TextButton(onClick = { onOpen.invoke() }) { Text(user.name) }
                TextButton(onClick = { onCall.invoke() }, enabled = enabled) { Text("Call") }
            }
        }
}
