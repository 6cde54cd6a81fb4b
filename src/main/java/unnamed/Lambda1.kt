package unnamed

/** One-argument function shape of the renamed lambdas. */
typealias Lambda1 = Function1<Any?, Any?>
