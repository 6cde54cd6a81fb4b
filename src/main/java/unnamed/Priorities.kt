package unnamed

/** The priority of a mutation under a PriorityMutex: compose foundation's MutatePriority. */
typealias MutationPriority = androidx.compose.foundation.MutatePriority


/** Scroll and drag orientation: compose foundation's Orientation. */
typealias Orientation = androidx.compose.foundation.gestures.Orientation
