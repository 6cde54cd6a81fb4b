/*
 * Drives the sign-in screen's handlers directly through SwitchContinuation, using the app's
 * repository and an AuthViewModel. It checks validation messages, sign-up, a wrong password and a
 * correct sign-in, then Google sign-in with and without an account on the Robolectric device,
 * including the user and public-key documents written to Firestore.
 */
package unnamed

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.os.Looper
import androidx.compose.ui.focus.FocusDirection
import com.google.firebase.firestore.FirebaseFirestore
import com.mivotia.app.ChatterApp
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The sign-in screen's submit (SwitchContinuation tag 2) and Google sign-in (tag 3), as the screen calls them. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    private val repo = (RuntimeEnvironment.getApplication() as ChatterApp).repository
    private val viewModel = AuthViewModel(repo)
    /**
     * A focus manager that does nothing lets the handlers clear or move focus without a real
     * screen.
     */
    private val focus = object : ClearableFocusManager {
        override fun clearFocus(force: Boolean) {}
        override fun moveFocus(focusDirection: FocusDirection) = false
    }

    /**
     * A random 8-character local part keeps each test's account distinct from every other account
     * on the same backend.
     */
    private fun email() = "u" + UUID.randomUUID().toString().take(8) + "@example.com"

    private fun state() = viewModel.uiState.getValue() as AuthUiState

    private fun submit(change: (AuthUiState) -> AuthUiState): AuthUiState {
        // change receives the current state, so the email and mode from earlier submits carry
        // over. error and signedIn are reset so the returned state reflects only this submit.
        viewModel.update { change(it).copy(error = null, signedIn = false) }
        SwitchContinuation(focus, viewModel, 2.toByte()).invoke()
        // Idling the main looper lets the work started by the submit finish before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return state()
    }

    @Test
    fun formIsCheckedBeforeItSignsUpOrIn() {
        assertEquals("Enter a valid email address.", submit { it.copy(email = "") }.error)
        // An address whose domain has no dot, such as ann@example, is rejected like an empty one.
        assertEquals("Enter a valid email address.", submit { it.copy(email = "ann@example") }.error)
        val email = email()
        val signUp = { s: AuthUiState -> s.copy(mode = AuthMode.SIGN_UP, email = email, name = "Ann Lee", password = "short1") }
        // "short1" has 6 characters, below the minimum of 8, so the form is refused before any
        // sign-up and the state is neither loading nor signed in.
        val refused = submit(signUp)
        assertEquals("Use a password with at least 8 characters.", refused.error)
        assertFalse(refused.loading || refused.signedIn)

        val done = submit { signUp(it).copy(password = "password1") }
        assertTrue(done.signedIn)
        assertFalse(done.loading)
        assertEquals("Ann Lee", repo.currentUser().name)

        runBlocking { repo.signOut().getOrThrow() }
        // Only mode and password change; the email stays the one that just signed up.
        val wrong = submit { it.copy(mode = AuthMode.SIGN_IN, password = "not-the-password") }
        assertEquals("Wrong email or password.", wrong.error)
        assertTrue(submit { it.copy(password = "password1") }.signedIn)
    }

    @Test
    fun activitySignInSignsInWithTheDevicesGoogleAccount() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With no account on the device, tag 3 must end with an error and leave the state neither
        // signed in nor loading.
        SwitchContinuation(activity, viewModel, 3.toByte()).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(state().signedIn || state().loading)
        assertEquals("No Google account on this device.", state().error)

        val email = email()
        // The Robolectric shadow adds a "com.google" account, which the second attempt signs in
        // with.
        shadowOf(AccountManager.get(activity)).addAccount(Account(email, "com.google"))
        SwitchContinuation(activity, viewModel, 3.toByte()).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(state().signedIn)
        assertNull(state().error)
        val user = repo.currentUser()
        assertEquals(email, user.email)
        assertEquals(email.substringBefore('@'), user.name)
        val stored = runBlocking { FirebaseFirestore.getInstance().collection("users").document(user.id).get().await() }
        assertEquals("google", stored.getString("authProvider"))
        val keys = runBlocking { FirebaseFirestore.getInstance().collection("publicKeys").document(user.id).get().await() }
        // Google sign-in also publishes an encryption public key under publicKeys.
        assertTrue(keys.getString("encryptionPublicKey")!!.isNotEmpty())
    }
}
