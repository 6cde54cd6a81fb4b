package unnamed

/** A clipboard entry: Compose's own ClipEntry (holds the platform ClipData). */
typealias ClipEntry = androidx.compose.ui.platform.ClipEntry
