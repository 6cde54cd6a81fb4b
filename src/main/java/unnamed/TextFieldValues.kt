package unnamed

/** The parts of an editor value around its selection, as Compose's getTextBeforeSelection/AfterSelection. */
object TextFieldValues {
    /** Up to maxChars characters ending at the selection's start. */
    @JvmStatic
    fun textBeforeSelection(value: TextEditor.Value, maxChars: Int): AnnotatedText {
        val start = ValueLong.min(value.selection)
        return value.annotatedText.subSequence(maxOf(0, start - maxChars), start)
    }

    /** Up to maxChars characters starting at the selection's end. */
    @JvmStatic
    fun textAfterSelection(value: TextEditor.Value, maxChars: Int): AnnotatedText {
        val end = ValueLong.max(value.selection)
        val length = value.annotatedText.text.length
        return value.annotatedText.subSequence(end, minOf(length, end + maxChars))
    }
}
