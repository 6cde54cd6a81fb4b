package unnamed

/** Holder of a packed Offset (x float bits high, y float bits low), as Compose packs it. */
class PackedOffsetHolder(@JvmField var a: Long)
