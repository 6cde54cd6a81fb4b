package unnamed

/** Second name of [Continuation] used by some renamed lambdas. */
typealias ContinuationCallback = Continuation
