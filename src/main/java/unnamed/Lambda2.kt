package unnamed

/** Two-argument function shape of the renamed lambdas. */
typealias Lambda2 = Function2<Any?, Any?, Any?>
