package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

/** A laid-out text: hands on to compose's TextLayoutResult. */
class TextLayoutHolder(val result: TextLayoutResult) {
    /** The layout's lines. */
    @JvmField
    val paragraph = Lines(result)

    /** The text direction at offset. */
    fun getLine(offset: Int): TextLine =
        if (result.getBidiRunDirection(offset) == ResolvedTextDirection.Rtl) TextLine.Rtl else TextLine.Ltr

    /** The bounds of the word at offset, packed: start high, end low. */
    fun getRange(offset: Int): Long {
        val word = result.getWordBoundary(offset)
        return (word.start.toLong() shl 32) or (word.end.toLong() and 0xffffffffL)
    }

    fun lineStart(line: Int): Int = result.getLineStart(line.coerceAtMost(result.lineCount - 1))

    fun lineEnd(line: Int): Int = result.getLineEnd(line.coerceAtMost(result.lineCount - 1))

    class Lines(private val result: TextLayoutResult) {
        fun lineForOffset(offset: Int): Int = result.getLineForOffset(offset)
    }
}
