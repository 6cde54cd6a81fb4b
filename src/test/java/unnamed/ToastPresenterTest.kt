/*
 * Renders ToastHost over one ToastPresenter and queues two messages. The first stays on screen for
 * four seconds of main-looper time before the second replaces it, checked with screenTexts.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ToastPresenterTest {
    @Test
    fun shortMessageIsDismissedAfterFourSecondsAndTheNextShows() {
        val presenter = ToastPresenter()
        val screen = render { ToastHost.render(presenter, Composer.of(currentComposer), 0) }
        // Unconfined starts both showMessage calls at once; the second waits behind the first
        // instead of showing beside it.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val first = scope.launch { ToastPresenter.showMessage(presenter, "Microphone permission is needed for calls.") }
        scope.launch { ToastPresenter.showMessage(presenter, "Saved") }
        val mainLooper = shadowOf(Looper.getMainLooper())

        assertEquals(listOf("Microphone permission is needed for calls."), screenTexts(screen))
        // 3,900 ms of looper time is still short of four seconds, so the first call has not
        // returned and its text is still shown.
        mainLooper.idleFor(Duration.ofMillis(3900))
        assertFalse(first.isCompleted)
        assertEquals(listOf("Microphone permission is needed for calls."), screenTexts(screen))

        // 200 ms more makes 4,100 ms, past four seconds: the first call completes and "Saved" is
        // now the only text.
        mainLooper.idleFor(Duration.ofMillis(200))
        assertTrue(first.isCompleted)
        assertEquals(listOf("Saved"), screenTexts(screen))
    }
}
