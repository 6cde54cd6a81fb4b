package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.VectorizedTweenSpec

/** Compose's easing curve. */
typealias Easing = androidx.compose.animation.core.Easing

/**
 * A duration-based animation of vectors: tag() is the delay, length() the duration,
 * floorEntry the value and ceilingEntry the velocity at a play time in nanoseconds.
 */
interface DurationSpec {
    fun tag(): Int

    fun length(): Int

    fun floorEntry(k: Long, ctx: AnimVector?, min: AnimVector?, inclusiveMin: AnimVector): AnimVector?

    fun ceilingEntry(k: Long, ctx: AnimVector?, max: AnimVector?, inclusiveMax: AnimVector): AnimVector?
}

/** A tween over [durationMillis] with [easing] (Compose's VectorizedTweenSpec). */
class TweenSpec(durationMillis: Int, easing: Easing) {
    val spec = VectorizedTweenSpec<AnimationVector>(durationMillis, 0, easing)
}

/**
 * Two roles: around a [TweenSpec], it evaluates the tween on AnimVectors; as a builder
 * (KeyBuilders.newEtaKeyBuilder) it collects an AES-CTR-HMAC key.
 */
class SpecHolder {
    private val tween: TweenSpec?

    constructor(tween: TweenSpec) {
        this.tween = tween
    }

    internal constructor() {
        this.tween = null
    }

    var parameters: EtaParameters? = null
    var aesKey: SecretValue? = null
    var hmacKey: SecretValue? = null

    fun build(): EtaKey = EtaKey(parameters!!, aesKey!!, hmacKey!!)

    fun floorEntry(k: Long, ctx: AnimVector?, min: AnimVector?, inclusiveMin: AnimVector): AnimVector? =
        tween!!.spec.getValueFromNanos(k, ctx!!.toCompose(), min!!.toCompose(), inclusiveMin.toCompose()).toAnimVector()

    fun ceilingEntry(k: Long, ctx: AnimVector?, max: AnimVector?, inclusiveMax: AnimVector): AnimVector? =
        tween!!.spec.getVelocityFromNanos(k, ctx!!.toCompose(), max!!.toCompose(), inclusiveMax.toCompose()).toAnimVector()
}

private class FloatsVector(private val values: FloatArray) : AnimVector() {
    override fun size() = values.size
    override fun get(index: Int) = values[index]
}

private fun AnimVector.toCompose(): AnimationVector = when (size()) {
    1 -> AnimationVector1D(get(0))
    2 -> AnimationVector2D(get(0), get(1))
    3 -> AnimationVector3D(get(0), get(1), get(2))
    else -> AnimationVector4D(get(0), get(1), get(2), get(3))
}

private fun AnimationVector.toAnimVector(): AnimVector = FloatsVector(
    when (this) {
        is AnimationVector1D -> floatArrayOf(value)
        is AnimationVector2D -> floatArrayOf(v1, v2)
        is AnimationVector3D -> floatArrayOf(v1, v2, v3)
        is AnimationVector4D -> floatArrayOf(v1, v2, v3, v4)
    }
)
