package unnamed

/** Builds an AnnotatedText by appending pieces, moving each piece's style ranges to where it lands. */
class AnnotatedTextBuilder(start: AnnotatedText) {
    private val text = StringBuilder()
    private val spans = ArrayList<SpanRange>()

    init {
        append(start)
    }

    fun append(piece: AnnotatedText) {
        val offset = text.length
        text.append(piece.text)
        piece.spans?.forEach { spans.add(SpanRange(it.style, it.start + offset, it.end + offset)) }
    }

    fun build(): AnnotatedText = AnnotatedText(if (spans.isEmpty()) null else ArrayList(spans), text.toString())
}
