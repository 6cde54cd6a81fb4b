package unnamed

import android.content.ClipboardManager

/**
 * The platform clipboard an editor pastes from (Compose's AndroidClipboard, whose manager class is
 * internal to Compose): clipboard.manager is the system ClipboardManager.
 */
class AndroidClipSource(val clipboard: Clipboard) {
    class Clipboard(val manager: ClipboardManager)
}
