package unnamed

/** A SpanStyle over the characters start until end of an AnnotatedText. */
class SpanRange(val style: SpanStyle, val start: Int, val end: Int)
