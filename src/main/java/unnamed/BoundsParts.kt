package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

/** A layout's coordinates (compose's LayoutCoordinates); positions relative to its root convert to the window. */
class Rect(val coordinates: LayoutCoordinates) {
    /** The window position of a packed position (x high, y low float bits) relative to the root. */
    fun toPackedOffset(packed: Long): Long {
        val root = coordinates.findRootCoordinates()
        val inWindow = root.localToWindow(Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())))
        return packFloats(inWindow.x, inWindow.y)
    }
}

/** A rectangle by its edges. */
data class BoundsRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun topLeft(): Long = packFloats(left, top)
}

/** The bounds of the layout relative to its root, clipped by its ancestors when clip is set. */
fun localBounds(rect: Rect, clip: Boolean): BoundsRect {
    val root = rect.coordinates.findRootCoordinates()
    val bounds = root.localBoundingBoxOf(rect.coordinates, clip)
    return BoundsRect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

private fun packFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
