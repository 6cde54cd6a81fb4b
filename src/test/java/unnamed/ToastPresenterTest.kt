package unnamed

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToastPresenterTest {
    @Test
    fun messageIsShownUntilDismissedAndTheNextWaitsForIt() {
        val presenter = ToastPresenter()
        val screen = render { ToastHost.render(presenter, Composer.of(currentComposer), 0) }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val first = scope.launch { ToastPresenter.showMessage(presenter, "Microphone permission is needed for calls.") }
        val second = scope.launch { ToastPresenter.showMessage(presenter, "Saved") }

        assertEquals(listOf("Microphone permission is needed for calls."), screenTexts(screen))
        (presenter.currentMessage.getValue() as SnackbarData).dismiss()

        assertTrue(first.isCompleted)
        assertEquals(listOf("Saved"), screenTexts(screen))
        (presenter.currentMessage.getValue() as SnackbarData).dismiss()
        assertTrue(second.isCompleted)
        assertEquals(emptyList<String>(), screenTexts(screen))
    }
}
