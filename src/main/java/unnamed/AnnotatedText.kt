package unnamed

/**
 * Text with SpanStyle ranges, as Compose's AnnotatedString; the styles are this package's SpanStyle,
 * so the ranges are kept here. A null list means no styles.
 */
class AnnotatedText(val spans: List<SpanRange>?, val text: String) {
    constructor(text: String) : this(null, text)

    /** The characters start until end, with the style ranges clipped to them and shifted to 0. */
    fun subSequence(start: Int, end: Int): AnnotatedText {
        val kept = spans?.filter { it.start < end && it.end > start }
            ?.map { SpanRange(it.style, maxOf(it.start, start) - start, minOf(it.end, end) - start) }
        return AnnotatedText(if (kept.isNullOrEmpty()) null else kept, text.substring(start, end))
    }
}
