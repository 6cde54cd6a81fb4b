package unnamed

/** Third name of [FlowSource]. */
typealias FlowBuilder = FlowSource
