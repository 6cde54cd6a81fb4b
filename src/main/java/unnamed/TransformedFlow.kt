package unnamed

/** The transformLatest step: transform(collector, value, continuation) runs for each upstream value. */
class TransformedFlow(
    @JvmField val transform: Function3<Any?, Any?, Any?, Any?>,
    upstream: FlowSource,
) : ChainedFlow(upstream)
