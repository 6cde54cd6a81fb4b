package unnamed

import java.util.concurrent.CancellationException

/** Thrown by a collector to stop the flow it collects early, as kotlinx's AbortFlowException. */
class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
