package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/** What the attachment view asks to load. */
sealed interface LoadInput

/** Load the file of an attachment message. */
class AssetLoadInput(val asset: ChatMessage) : LoadInput

/** A loaded attachment: the message id and the outcome of opening it. */
class Success(val id: String, val result: Result<File>)

/** The attachment view's loading state: the last load, a loaded flag, and how to load. */
class AttachmentLoaderConfig(private val loader: suspend (ChatMessage) -> Result<File>) {
    val state = MutableStateFlow<Success?>(null)
    val loaded = MutableStateFlow(false)

    suspend fun load(input: LoadInput): Result<File> = when (input) {
        is AssetLoadInput -> loader(input.asset)
    }
}
