package unnamed

/**
 * Sends the validated form (kind 1): signs in, or signs up with name and phone, then ends loading with the
 * outcome: signed in, or the failure's message.
 */
class AuthTask(
    private val state: AuthUiState,
    private val viewModel: AuthViewModel,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val email = state.email.trim()
        val result: Result<*> = if (state.mode == AuthMode.SIGN_IN) {
            viewModel.repository.signIn(email, state.password)
        } else {
            viewModel.repository.signUp(state.name.trim(), email, state.phone.trim(), state.password)
        }
        viewModel.update {
            it.copy(
                loading = false,
                signedIn = result.isSuccess,
                error = result.exceptionOrNull()?.let { e -> e.message ?: "Sign-in failed." },
            )
        }
    }
}
