package unnamed

/** Packed Compose colors; UNSPECIFIED is Color.Unspecified, as SpanDefaults.unspecified holds it. */
object ColorValue {
    @JvmField
    val UNSPECIFIED: Long = SpanDefaults.unspecified.value
}
