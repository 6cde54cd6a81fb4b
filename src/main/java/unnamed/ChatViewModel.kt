package unnamed

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.io.File

/** The signed-in user the chat screen acts as. */
class AppState(@JvmField val settings: ChatUser?)

/** Where the chat screen's app state is kept: [current] holds it. */
class AppStore(@JvmField val current: Any?)

/** Shows short notices as Android toasts. */
class Toaster(private val app: Application) {
    fun show(message: String) {
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
    }
}

/** The chat screen's view model: sends through [repository], notices through [toaster]. */
class ChatViewModel(app: Application, @JvmField val repository: ChatRepository) : ViewModel() {
    @JvmField
    val toaster = Toaster(app)

    /** Follows the signed-in user (the repository's session). */
    @JvmField
    val appState: StateFlow<Any?> = repository.remote.session.map { AppState(it?.user) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, AppState(repository.remote.session.value?.user))

    @JvmField
    val store = AppStore(StateHolder(appState))

    @JvmField
    val scope = viewModelScope
}

/** The conversation the composer sends to. */
class Session(@JvmField val conversation: Conversation)

/** The message composer: its view model and the open conversation. */
class ComposerController(@JvmField val viewModel: ChatViewModel, @JvmField val session: Session)

/** Where the camera wrote the photo. */
class CameraCaptureResult(@JvmField val file: File)

/** The message a new one replies to. */
class FileAttachment(@JvmField val id: String)

/** A file picked to send: the file, its name, its MIME type and its size. */
class PendingAttachment(@JvmField val file: File, @JvmField val name: String, @JvmField val mimeType: String, @JvmField val size: Long) {
    fun toSelectedFile() = SelectedFile(name, mimeType, size) { file.inputStream() }
}
