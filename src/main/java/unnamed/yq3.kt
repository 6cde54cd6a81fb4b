package unnamed

/** Holder of a packed Offset (x float bits high, y float bits low), as Compose packs it. */
class yq3(@JvmField var a: Long)
