/*
 * Renders one message bubble through ErrorContentLambda and checks that the message text, its
 * formatted send time and its status label all appear on screen.
 */
package unnamed

import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageBubbleTest {
    @Test
    fun bubbleShowsTheMessagesTextTimeAndStatus() {
        val sentAt = 1_700_000_000_000L
        val message = ChatMessage("m1", "c1", "me", "you", "See you at noon", sentAt, Status.DELIVERED, "m1")

        val texts = renderTexts {
            ErrorContentLambda(message, null, null, true, false, null, null, null).invoke(UiComposer(currentComposer), 0)
        }

        assertTrue(texts.toString(), "See you at noon" in texts)
        // The expected time string comes from TimeFormatter itself, so the check holds whatever
        // format and time zone it uses.
        assertTrue(texts.toString(), TimeFormatter.format(sentAt) in texts)
        // Status.DELIVERED is expected to appear as the label "Delivered".
        assertTrue(texts.toString(), "Delivered" in texts)
    }
}
