/*
 * Feeds photo files of chosen sizes to the composer's camera-capture callback and checks the size
 * rules. An empty file or one over 80 MB is refused with a toast and deleted. A file within the
 * limit is sent with the draft text.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class CameraCaptureTest {
    private val t = ChatTestSupport()
    private val app = t.app
    private val conversation = t.signUp("you").let { you -> t.signUp("me"); t.conversationWith(you) }.also { t.listen(it) }
    private val viewModel = ChatViewModel(app, app.repository)

    /** The camera's result for a photo of [size] bytes, as the composer's capture callback gets it. */
    private fun capture(size: Long): File {
        val photo = File(app.cacheDir, "photo_$size.jpg")
        // setLength gives the file its size without writing data, so the file over 80 MB is cheap
        // to make.
        RandomAccessFile(photo, "rw").use { it.setLength(size) }
        val controller = ComposerController(viewModel, Session(conversation))
        val result = MutableLiveState(CameraCaptureResult(photo))
        CaptureLambda(controller, result, MutableLiveState("look"), MutableLiveState(null), 0.toByte()).invoke(true)
        // Idling the main looper runs the work the callback posted, such as the toast, before the
        // caller checks it.
        ShadowLooper.idleMainLooper()
        return photo
    }

    @Test
    fun photosOverTheSizeLimitOrEmptyAreRefused() {
        // 80 × 1024 × 1024 + 1 bytes is one byte over the limit.
        val big = capture(80L * 1024 * 1024 + 1)
        assertEquals("Files must be 80 MB or smaller.", ShadowToast.getTextOfLatestToast())
        assertFalse(big.exists())

        val empty = capture(0)
        assertEquals("The captured photo is empty. Try again.", ShadowToast.getTextOfLatestToast())
        assertFalse(empty.exists())
    }

    @Test
    fun photoWithinTheLimitIsSent() {
        val photo = capture(2048)

        eventually { t.messagesOf(conversation).firstOrNull { it.attachment?.fileName == photo.name && it.text == "look" && it.status == Status.SENT } }
    }
}
