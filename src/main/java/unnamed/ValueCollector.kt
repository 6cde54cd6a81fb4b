package unnamed

/** kotlinx FlowCollector as the renamed code names it. */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
