/*
 * Shows toasts one at a time. enqueue calls mutex.d before publishing a ShownToast into
 * currentMessage and calls mutex.f in the outer finally.
 */
package unnamed

import androidx.compose.material3.SnackbarDuration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public class ToastPresenter {
    @JvmField
    val mutex: Scheduler = Scheduler()

    @JvmField
    val currentMessage: SnapshotMutableState = SnapshotStateFactory.l(null)

    // Shows one message at a time and suspends until it is resolved.
    suspend fun enqueue(message: ToastVisuals): Any? {
        mutex.d()
        try {
            try {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val cont = CancellableContinuationShim(1, MiscComposeHelpers.n0(continuation))
                    cont.s()
                    currentMessage.setValue(ShownToast(message, cont))
                    cont.q()
                }
            } finally {
                // Cleared whether the wait ends normally, by exception or by cancellation, and
                // this happens before the mutex is released.
                currentMessage.setValue(null)
            }
        } finally {
            mutex.f(null)
        }
    }

    companion object {
        @JvmStatic
        suspend fun showMessage(presenter: ToastPresenter, message: String): Any? {
            // Always uses SnackbarDuration.Short. Other durations require calling enqueue
            // directly.
            return presenter.enqueue(ToastVisuals(message, SnackbarDuration.Short))
        }
    }
}
