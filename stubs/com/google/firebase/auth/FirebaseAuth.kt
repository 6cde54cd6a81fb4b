// Stands in for Firebase Authentication (com.google.firebase:firebase-auth, not served here): a
// plain in-memory sign-in service with email/password accounts, shared by every getInstance() in
// the process. Passwords are kept as salted SHA-256 hashes; reset mails are only recorded. Google
// sign-in (GoogleAuthProvider credentials) reads the ID token's claims without checking its signature.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import android.util.Base64
import org.json.JSONObject
import java.security.MessageDigest
import java.util.UUID

class FirebaseAuth private constructor() {
    private class Account(val user: FirebaseUser, var passwordHash: String)

    private val accounts = LinkedHashMap<String, Account>()

    /** Addresses a password-reset mail was requested for, in order. */
    val passwordResetRequests: MutableList<String> = ArrayList()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    private fun hash(uid: String, password: String) =
        MessageDigest.getInstance("SHA-256").digest("$uid:$password".toByteArray()).joinToString("") { "%02x".format(it) }

    private fun <T> fail(message: String, code: String): Task<T> = Tasks.forException(FirebaseAuthException(code, message))

    /**
     * Unlike Firebase, every task this stub returns is already complete when the call returns.
     * Failures here are plain FirebaseAuthException with an error code, not subclasses such as
     * FirebaseAuthWeakPasswordException.
     */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(this) {
        val key = email.trim().lowercase()
        if (!key.contains('@')) return fail("The email address is badly formatted.", "ERROR_INVALID_EMAIL")
        if (password.length < 6) return fail("The given password is invalid. [ Password should be at least 6 characters ]", "ERROR_WEAK_PASSWORD")
        if (key in accounts) return fail("The email address is already in use by another account.", "ERROR_EMAIL_ALREADY_IN_USE")
        val user = FirebaseUser(this, UUID.randomUUID().toString().replace("-", "").take(28), key)
        accounts[key] = Account(user, hash(user.uid, password))
        currentUser = user
        Tasks.forResult(AuthResult(user))
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(this) {
        val account = accounts[email.trim().lowercase()]
        if (account == null || account.passwordHash != hash(account.user.uid, password)) {
            return fail("The supplied auth credential is incorrect, malformed or has expired.", "ERROR_INVALID_CREDENTIAL")
        }
        currentUser = account.user
        Tasks.forResult(AuthResult(account.user))
    }

    /**
     * Signs in with a provider credential. A Google ID token names its account by its payload's claims
     * (email, name; the stand-in checks no signature); the first sign-in of an address creates its account.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = synchronized(this) {
        val claims = runCatching {
            JSONObject(String(Base64.decode(credential.idToken.split('.')[1], Base64.URL_SAFE or Base64.NO_PADDING)))
        }.getOrNull()
        val key = claims?.optString("email")?.trim()?.lowercase()
        if (key == null || !key.contains('@')) {
            return fail("The supplied auth credential is incorrect, malformed or has expired.", "ERROR_INVALID_CREDENTIAL")
        }
        val account = accounts.getOrPut(key) {
            val user = FirebaseUser(this, UUID.randomUUID().toString().replace("-", "").take(28), key)
            user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(claims.optString("name").ifEmpty { null }).build())
            Account(user, "")
        }
        currentUser = account.user
        Tasks.forResult(AuthResult(account.user))
    }

    fun signOut() {
        currentUser = null
    }

    fun sendPasswordResetEmail(email: String): Task<Void> = synchronized(this) {
        val key = email.trim().lowercase()
        if (!key.contains('@')) return fail("The email address is badly formatted.", "ERROR_INVALID_EMAIL")
        passwordResetRequests.add(key)
        Tasks.forResult(null)
    }

    internal fun changePassword(user: FirebaseUser, password: String): Task<Void> = synchronized(this) {
        if (password.length < 6) return fail("The given password is invalid. [ Password should be at least 6 characters ]", "ERROR_WEAK_PASSWORD")
        val account = accounts[user.email] ?: return fail("There is no user record corresponding to this identifier.", "ERROR_USER_NOT_FOUND")
        account.passwordHash = hash(user.uid, password)
        Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseAuth()

        /**
         * Gives the shared instance with no FirebaseApp set up, whereas Firebase's getInstance()
         * throws when no default app has been initialized.
         */
        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String, val email: String?) {
    @Volatile
    var displayName: String? = null
        private set

    /**
     * Stores the new hash with no recent-sign-in check, where Firebase can fail with
     * FirebaseAuthRecentLoginRequiredException.
     */
    fun updatePassword(password: String): Task<Void> = auth.changePassword(this, password)

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> {
        request.displayName?.let { displayName = it }
        return Tasks.forResult(null)
    }
}

/** A sign-in provider's credential: here the ID token of a Google account. */
open class AuthCredential internal constructor(val provider: String, internal val idToken: String)

object GoogleAuthProvider {
    /**
     * Both tokens may be null here, giving an empty token that signInWithCredential then rejects;
     * Firebase's getCredential throws when neither token is given.
     */
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential("google.com", idToken.orEmpty())
}

class AuthResult internal constructor(val user: FirebaseUser?)

open class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)

class UserProfileChangeRequest private constructor(val displayName: String?) {
    class Builder {
        private var displayName: String? = null
        fun setDisplayName(displayName: String?) = apply { this.displayName = displayName }
        fun build() = UserProfileChangeRequest(displayName)
    }
}
