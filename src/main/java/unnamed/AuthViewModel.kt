package unnamed

import androidx.lifecycle.ViewModel

/** The sign-in screen's state and the account requests behind it (through [repository]). */
class AuthViewModel(@JvmField val repository: ChatRepository) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlowHolder(AuthUiState())

    /** Replaces the state by [change] of the latest value (compare-and-set retry, as the submit does). */
    fun update(change: (AuthUiState) -> AuthUiState) {
        while (true) {
            val current = uiState.getValue() as AuthUiState
            if (uiState.j(current, change(current))) return
        }
    }

    companion object {
        @JvmField
        val EMAIL_REGEX = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

        @JvmField
        val PHONE_REGEX = Regex("^\\+?[0-9]{7,15}$")
    }
}
