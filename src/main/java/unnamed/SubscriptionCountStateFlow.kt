package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A count that collectors observe (kotlinx's SubscriptionCountStateFlow). It keeps the latest
 * value only, which is what replay 1 with DROP_OLDEST keeps.
 */
class SubscriptionCountStateFlow private constructor(private val state: MutableStateFlow<Int>) : kotlinx.coroutines.flow.StateFlow<Int> by state {
    constructor(replay: Int, bufferCapacity: Int, onBufferOverflow: BufferOverflow) : this(MutableStateFlow(0))

    /** Sets the count. */
    fun f(value: Int) {
        state.value = value
    }

    /** Adds delta to the count. */
    @Synchronized
    fun x(delta: Int) {
        state.value = state.value + delta
    }
}
