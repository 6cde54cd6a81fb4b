package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

/** A tooltip's state: hands on to material3's TooltipState. */
@OptIn(ExperimentalMaterial3Api::class)
class TooltipStateHolder(val state: TooltipState) {
    /** Shows the tooltip, at the given priority over other callers. */
    suspend fun c(priority: MutationPriority) = state.show(priority)

    /** Hides the tooltip. */
    fun a() = state.dismiss()
}
