package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/**
 * The state of one text field that ClipboardPaste copies from and pastes into: its current value,
 * the clipboard it pastes from, the sink its copies go to, and the callbacks a paste reports to.
 */
class TextEditor(
    private var value: Value,
    val onValueChange: (Value) -> Unit,
    val clipHolder: AndroidClipSource?,
    val currentJob: DefaultTextSink?,
) {
    /** A text with its selection packed as ValueLong reads it. */
    class Value(val annotatedText: AnnotatedText, val selection: Long)

    /** Whether the text was changed by an edit of this editor. */
    class TextState {
        var modified = false
    }

    val textState = TextState()

    var handleState: HandleState? = null
        private set

    /** An edit still being applied; prepare waits for it before the text is read. */
    var pendingEdit: Job? = null

    fun currentValue(): Value = value

    /** Waits for the pending edit, if any; returns Unit or the suspension marker. */
    fun prepare(continuation: Continuation): Any? {
        val edit = pendingEdit ?: return UnitValue.INSTANCE
        val wait: suspend () -> Any? = { edit.join() }
        return wait.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** The selected text and its range. */
    fun readClip(): Pair<Any?, Any?>? {
        val selection = value.selection
        val text = value.annotatedText.text
        val start = ValueLong.min(selection)
        val end = ValueLong.max(selection)
        if (start < 0 || end > text.length) return null
        return Pair(text.substring(start, end), ValueLong(selection))
    }

    /** The selection lies inside the text. */
    fun hasSelection(): Boolean =
        ValueLong.min(value.selection) >= 0 && ValueLong.max(value.selection) <= value.annotatedText.text.length

    fun setHandleState(state: HandleState) {
        handleState = state
    }

    companion object {
        @JvmStatic
        fun createValue(text: AnnotatedText, selection: Long): Value = Value(text, selection)
    }
}
