package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import androidx.core.content.res.ColorStateListInflaterCompat
import org.xmlpull.v1.XmlPullParser

/** Colour-state-list inflation (androidx.core). */
object ColorStateLists {
    @JvmStatic
    fun inflate(res: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?): ColorStateList =
        ColorStateListInflaterCompat.createFromXmlInner(res, parser, attrs, theme)
}

/** The attributes of a gradient colour and of its items, in the order TypedBuffer reads them. */
object StyleableAttrs {
    @JvmField
    val gradientColor = intArrayOf(
        android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX,
        android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor,
        android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY,
    )

    @JvmField
    val gradientColorItem = intArrayOf(android.R.attr.color, android.R.attr.offset)
}

/** A gradient's colours and their offsets. */
class ColorStops private constructor(@JvmField val colors: IntArray, @JvmField val offsets: FloatArray) {
    constructor(colors: List<Int>, offsets: List<Float>) : this(colors.toIntArray(), offsets.toFloatArray())
    constructor(start: Int, end: Int) : this(intArrayOf(start, end), floatArrayOf(0f, 1f))
    constructor(start: Int, center: Int, end: Int) : this(intArrayOf(start, center, end), floatArrayOf(0f, 0.5f, 1f))
}

/** The document store's bloom filter of unchanged document names; only its description is used. */
class NameFilter(private val bitmap: ByteArray, private val padding: Int, private val hashCount: Int) {
    override fun toString() = "BloomFilter{hashCount=$hashCount, size=${bitmap.size * 8 - padding}}"
}

/** Orders sequence numbers; kind 10 is reverse order, so a PriorityQueue's head is the largest. */
class ModeComparator(private val kind: Byte) : Comparator<Long> {
    override fun compare(a: Long, b: Long): Int = b.compareTo(a)
}

object IntOps {
    /** Division rounding up (away from zero), as the byte-length computation needs. */
    @JvmStatic
    fun divide(dividend: Int, divisor: Int): Int {
        val quotient = dividend / divisor
        return if (dividend % divisor == 0) quotient else quotient + (if ((dividend xor divisor) < 0) -1 else 1)
    }
}
