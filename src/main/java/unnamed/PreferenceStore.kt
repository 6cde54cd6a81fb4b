package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The app's settings: the signed-in user's read-receipt switch, kept in SharedPreferences. */
class PreferenceStore(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("mivotia.settings", Context.MODE_PRIVATE)

    /** The user whose settings readReceiptsState holds. */
    var userId: String? = null

    val readReceiptsState = MutableStateFlow(true)
    val readReceipts: StateFlow<Boolean> = readReceiptsState.asStateFlow()
}
