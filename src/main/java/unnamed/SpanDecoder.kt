package unnamed

/**
 * Reads a Base64 SpanStyle annotation value from a Parcel; the decoding is TypedHolder's type-4
 * holder (TypedHolder(String), readPackedLong, readTextUnit), which this hands on to.
 */
class SpanDecoder(value: String) {
    private val holder = TypedHolder(value)

    val parcel: Any? get() = holder.value

    fun readColor(): Long = holder.readPackedLong()

    fun readTextUnit(): Long = holder.readTextUnit()
}
