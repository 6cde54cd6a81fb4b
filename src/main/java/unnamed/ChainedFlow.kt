package unnamed

/** A flow step that reads from an upstream flow. */
open class ChainedFlow(@JvmField val upstream: FlowSource)
