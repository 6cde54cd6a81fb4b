package unnamed

import com.mivotia.app.ChatterApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class CameraCaptureTest {
    private val app = RuntimeEnvironment.getApplication() as ChatterApp
    private val me = AudioSettings("me", "Me")
    private val conversation = Conversation("me_you", AudioSettings("you", "You"), null, 0L)
    private val viewModel = ChatViewModel(app, app.repository).also { it.appState.value = AppState(me) }

    /** The camera's result for a photo of [size] bytes, as the composer's capture callback gets it. */
    private fun capture(size: Long): File {
        val photo = File(app.cacheDir, "photo_$size.jpg")
        RandomAccessFile(photo, "rw").use { it.setLength(size) }
        val controller = ComposerController(viewModel, Session(conversation))
        val result = MutableLiveState(CameraCaptureResult(photo))
        CaptureLambda(controller, result, MutableLiveState("look"), MutableLiveState(null), 0.toByte()).invoke(true)
        ShadowLooper.idleMainLooper()
        return photo
    }

    @Test
    fun photosOverTheSizeLimitOrEmptyAreRefused() {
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
        runBlocking { withContext(Dispatchers.Default) { Thread.sleep(200) } }
        ShadowLooper.idleMainLooper()

        val sent = app.repository.messages.value[conversation.id].orEmpty()
        assertTrue(sent.toString(), sent.any { it.attachment?.fileName == photo.name && it.text == "look" })
    }
}
