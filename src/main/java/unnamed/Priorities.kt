package unnamed

/** The priority of a mutation under a PriorityMutex: compose foundation's MutatePriority. */
typealias MutationPriority = androidx.compose.foundation.MutatePriority

/** The same priority under its shrunk name. */
typealias fy2 = MutationPriority

/** Scroll and drag orientation: compose foundation's Orientation. */
typealias Orientation = androidx.compose.foundation.gestures.Orientation
