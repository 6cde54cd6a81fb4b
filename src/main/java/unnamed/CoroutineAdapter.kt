/*
 * Turns a wrapped value into a Flow whose collect behaviour depends on mode. Modes 0 and 2, and
 * any unlisted mode, send a FlowSource through a ForwardingCollector with a different tag each.
 * Mode 1 emits the wrapped value once, and mode 3 runs a suspend block against a SafeCollector.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoroutineAdapter(private val wrapped: Any?, private val mode: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode.toInt()) {
            0 -> (wrapped as FlowSource).collect(
                ForwardingCollector(collector, 0)
            )
            1 -> collector.emit(wrapped)
            2 -> (wrapped as FlowSource).collect(
                ForwardingCollector(collector, 3)
            )
            3 -> {
                val context = currentCoroutineContext()
                val guarded = SafeCollector(collector, context)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (wrapped as suspend (FlowCollector<Any?>) -> Any?).invoke(guarded)
                } finally {
                    // The finally block releases the guarded collector even when the block throws.
                    guarded.releaseIntercepted()
                }
            }
            else -> (wrapped as FlowSource).collect(
                ForwardingCollector(collector, 9)
            )
        }
    }
}
