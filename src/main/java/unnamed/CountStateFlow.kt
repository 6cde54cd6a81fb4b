package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Renamed kotlinx StateFlow of a count. */
interface CountStateFlow : StateFlow<Int>
