package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Colour-science constants of the CAM16 viewing conditions, and blocking runs of suspend blocks. */
object TaskRunner {
    /** The D65 white point in XYZ. */
    @JvmField
    val whitePoint: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

    /** Linear RGB to CAM16 cone responses. */
    @JvmField
    val coneMatrix: Array<FloatArray> = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
    )

    /** The relative luminance Y of L* 50, the mid-grey background. */
    @JvmStatic
    fun referenceLuminance(): Float {
        val ft = (50.0 + 16.0) / 116.0
        return (ft * ft * ft * 100.0).toFloat()
    }

    /** Runs a suspend block (a `suspend CoroutineScope.() -> T` lambda) to its end, blocking the caller. */
    @JvmStatic
    fun execute(block: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        return runBlocking(block = body)
    }
}
