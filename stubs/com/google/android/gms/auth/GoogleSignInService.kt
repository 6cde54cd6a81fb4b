// Stands in for Google's sign-in service on the device (Google Play services' "Sign in with Google"
// credential provider, not on this host): it answers the Google ID-token request (GetGoogleIdOption)
// for the device's first Google account (AccountManager, type "com.google") with an unsigned ID token
// whose claims are what the Auth replacement reads: sub (a stable id), email, name.
package com.google.android.gms.auth

import android.accounts.AccountManager
import android.content.Context
import android.util.Base64
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject
import java.util.UUID

object GoogleSignInService {
    fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        val account = AccountManager.get(context).getAccountsByType("com.google").firstOrNull()
        if (account == null || request.credentialOptions.none { it is GetGoogleIdOption }) {
            throw NoCredentialException("No Google account on this device.")
        }
        val name = account.name.substringBefore('@')
        val claims = JSONObject()
            .put("sub", UUID.nameUUIDFromBytes(account.name.toByteArray()).toString())
            .put("email", account.name)
            .put("name", name)
        val idToken = listOf("""{"alg":"none"}""", claims.toString()).joinToString(".", postfix = ".") {
            Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        }
        return GetCredentialResponse(
            GoogleIdTokenCredential.Builder().setId(account.name).setIdToken(idToken).setDisplayName(name).build()
        )
    }
}
