package unnamed

/** Packed Compose text units; UNSPECIFIED is SpanDefaults.UNSPECIFIED (TextUnit.Unspecified). */
object TextUnitValue {
    @JvmField
    val UNSPECIFIED: Long = SpanDefaults.UNSPECIFIED
}
