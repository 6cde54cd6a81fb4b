package unnamed

import kotlin.math.ln

/** The constants of the platform's fling decay curve (as compose foundation's overscroll uses them). */
object FlingPhysics {
    /** The velocity scale at the curve's inflexion. */
    @JvmField
    val inflexion: Float = 0.35f

    /** The platform's scroll friction (ViewConfiguration.getScrollFriction()). */
    @JvmField
    val scrollFriction: Float = 0.015f

    @JvmField
    val decelerationRate: Double = ln(0.78) / ln(0.9)

    @JvmField
    val decelerationRateMinusOne: Double = decelerationRate - 1.0
}
