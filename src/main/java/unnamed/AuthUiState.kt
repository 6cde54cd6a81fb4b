package unnamed

/** Whether the sign-in screen signs in to an account or creates one. */
enum class AuthMode { SIGN_IN, SIGN_UP }

/** What the sign-in screen shows: the form, the mode, whether a request runs, the error and whether it succeeded. */
data class AuthUiState(
    @JvmField val email: String = "",
    @JvmField val phone: String = "",
    @JvmField val password: String = "",
    @JvmField val name: String = "",
    @JvmField val mode: AuthMode = AuthMode.SIGN_IN,
    @JvmField val signedIn: Boolean = false,
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
) {
    companion object {
        /**
         * copy for Java callers: bit i of [mask] keeps field i (email, phone, password, name, mode, signedIn,
         * loading, error) from [state] instead of the value passed.
         */
        @JvmStatic
        fun copy(
            state: AuthUiState, email: String?, phone: String?, password: String?, name: String?, mode: AuthMode?,
            signedIn: Boolean, loading: Boolean, error: String?, mask: Int,
        ): AuthUiState = AuthUiState(
            if (mask and 1 != 0) state.email else email!!,
            if (mask and 2 != 0) state.phone else phone!!,
            if (mask and 4 != 0) state.password else password!!,
            if (mask and 8 != 0) state.name else name!!,
            if (mask and 16 != 0) state.mode else mode!!,
            if (mask and 32 != 0) state.signedIn else signedIn,
            if (mask and 64 != 0) state.loading else loading,
            if (mask and 128 != 0) state.error else error,
        )
    }
}
