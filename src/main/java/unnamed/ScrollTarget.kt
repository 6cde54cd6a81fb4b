package unnamed

/** The scope a scroll or fling animation runs in (compose foundation's ScrollScope). */
interface ScrollTarget

/** The same scroll scope under its shrunk name. */
typealias u44 = ScrollTarget
