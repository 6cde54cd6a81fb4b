package unnamed

/** The scope a scroll or fling animation runs in (compose foundation's ScrollScope). */
interface ScrollTarget
