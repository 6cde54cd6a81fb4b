package unnamed

/** Second name of [FlowSource]. */
typealias FlowGroup = FlowSource
