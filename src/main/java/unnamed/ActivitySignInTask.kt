package unnamed

import android.app.Activity
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.google.android.gms.auth.GoogleSignInService
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.CoroutineScope

/**
 * Google sign-in from [activity]: asks the credential providers for a Google ID token, signs in with it
 * through the repository, then ends loading with the outcome: signed in, or the failure's message.
 */
class ActivitySignInTask(
    private val activity: Activity,
    private val viewModel: AuthViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val result = runCatching { googleIdToken(activity) }
            .fold({ viewModel.repository.signInWithGoogle(it) }, { Result.failure(it) })
        viewModel.update {
            it.copy(
                loading = false,
                signedIn = result.isSuccess,
                error = result.exceptionOrNull()?.let { e -> e.message ?: "Google sign-in failed." },
            )
        }
    }

    companion object {
        /** The sign-in service's web client id (the local setup, as ChatterApp's Firebase options). */
        const val WEB_CLIENT_ID = "mivotia-chat.local"

        /**
         * Who answers the credential request: Google's sign-in service. This host has no Play services, so no
         * provider answers through androidx.credentials; in this build its stand-in answers.
         */
        @JvmStatic
        var credentials: suspend (Activity, GetCredentialRequest) -> GetCredentialResponse =
            { activity, request -> GoogleSignInService.getCredential(activity, request) }

        private suspend fun googleIdToken(activity: Activity): String {
            val option = GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(WEB_CLIENT_ID)
                .build()
            val credential = credentials(activity, GetCredentialRequest.Builder().addCredentialOption(option).build()).credential
            if (credential !is CustomCredential || credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                error("Google sign-in failed.")
            }
            return GoogleIdTokenCredential.createFrom(credential.data).idToken
        }
    }
}
