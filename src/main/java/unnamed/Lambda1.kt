package unnamed

/** A one-argument function (Kotlin's Function1), as the suspend lambdas and listeners use it. */
typealias Lambda1 = (Any?) -> Any?
