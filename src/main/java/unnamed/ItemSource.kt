package unnamed

/** An ordered store of items: the origin of an ItemWrapper, walked by ArrayIterationContinuation. */
class ItemSource(@JvmField val table: OrderedTable) : ItemOrigin
