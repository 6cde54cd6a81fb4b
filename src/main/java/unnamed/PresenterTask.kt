package unnamed

/** Shows a permission notice through a ToastPresenter: kind 2 for the microphone before a call, 3 for any other. */
class PresenterTask(private val presenter: ToastPresenter, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val text = if (kind.toInt() == 2) {
            "Microphone permission is needed for calls."
        } else {
            "Permission denied."
        }
        ToastPresenter.showMessage(presenter, text)
    }
}
