package unnamed

/** One-argument function shape of the renamed code. */
typealias Block1 = Function1<Any?, Any?>
