package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Holds a state flow; callers read its current value through [flow]. */
class StateHolder(@JvmField val flow: StateFlow<Any?>)
