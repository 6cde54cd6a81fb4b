package unnamed

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/** The lock ToastPresenter holds while a message is shown (kotlinx Mutex): d() locks, f(owner) unlocks. */
class Scheduler {
    private val mutex = Mutex()

    suspend fun d() = mutex.lock(null)

    fun f(owner: Any?) = mutex.unlock(owner)
}

/** A message to show, as material3 SnackbarVisuals. */
class ToastVisuals(override val message: String, override val duration: SnackbarDuration) : SnackbarVisuals {
    override val actionLabel: String? get() = null
    override val withDismissAction: Boolean get() = false
}

/** The message on screen (material3 SnackbarData): dismissing it or taking its action resumes the waiting enqueue. */
class ShownToast(override val visuals: SnackbarVisuals, private val continuation: CancellableContinuation<SnackbarResult>) :
    SnackbarData {
    override fun performAction() {
        if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
    }

    override fun dismiss() {
        if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
    }
}

suspend fun ToastPresenter.showMessage(message: String): Any? = ToastPresenter.showMessage(this, message)

/**
 * Shows the presenter's current message as a material3 Snackbar (nothing while none is shown) and, as
 * material3's SnackbarHost does, dismisses it after its duration (Short 4 s, Long 10 s, Indefinite never).
 */
object ToastHost {
    @JvmStatic
    fun render(presenter: ToastPresenter, composer: Composer, changed: Int) = composeIn(composer, changed) {
        val data = presenter.currentMessage.getValue() as? SnackbarData
        if (data != null) androidx.compose.material3.Snackbar(data)
        if (data != null) LaunchedEffect(data) {
            val millis = when (data.visuals.duration) {
                SnackbarDuration.Short -> 4000L
                SnackbarDuration.Long -> 10000L
                SnackbarDuration.Indefinite -> return@LaunchedEffect
            }
            // On the main looper's clock (the composition's dispatcher has none of its own).
            withContext(Dispatchers.Main) { delay(millis) }
            data.dismiss()
        }
    }
}
