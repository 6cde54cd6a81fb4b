package unnamed

/** A float value held in a composition local or an animation. */
class FloatValue(@JvmField val value: Float)
