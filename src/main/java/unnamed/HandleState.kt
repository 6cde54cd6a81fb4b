package unnamed

/** Which selection handles an editor shows; None hides them. */
enum class HandleState { None }
