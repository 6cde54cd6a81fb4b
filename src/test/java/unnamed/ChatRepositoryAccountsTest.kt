/*
 * Runs the account, profile, contact and conversation jobs against Firebase Auth and Firestore
 * through the repository the application builds. Each test reads Firestore back directly to check
 * what the job wrote. Every test signs up fresh random addresses. otherUser signs a user up and
 * then out again, so the next sign-up becomes the acting user. Tests that read the conversations
 * or contacts lists call startSync first.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.mivotia.app.ChatterApp
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/** The account, contact and conversation jobs, through the repository ChatterApp creates. */
@RunWith(RobolectricTestRunner::class)
class ChatRepositoryAccountsTest {
    private val repo = (RuntimeEnvironment.getApplication() as ChatterApp).repository
    private val firestore = FirebaseFirestore.getInstance()

    private fun email() = "u" + UUID.randomUUID().toString().take(8) + "@example.com"

    /** Signs up a user and leaves them signed in. */
    private suspend fun signUp(name: String, email: String = email(), phone: String = ""): ChatUser =
        repo.signUp(name, email, phone, "password1").getOrThrow()

    /** Signs up a user other than the one who acts, then signs them out again. */
    private suspend fun otherUser(name: String, email: String = email(), phone: String = ""): ChatUser =
        signUp(name, email, phone).also { repo.signOut().getOrThrow() }

    @Test
    fun signUpThenSignInOnlyWithTheRightPassword() = runBlocking {
        val email = email()
        val user = signUp("Ann Lee", email, "+1 (555) 010-0200")
        val stored = firestore.collection("users").document(user.id).get().await()
        // The phone is stored as its leading plus and digits only: +1 (555) 010-0200 becomes
        // +15550100200.
        assertEquals("+15550100200", stored.getString("phone"))
        repo.signOut().getOrThrow()

        val wrong = repo.signIn(email, "not-the-password")
        assertEquals("Wrong email or password.", wrong.exceptionOrNull()?.message)
        // A failed sign-in leaves no session behind.
        assertNull(repo.remote.session.value)

        assertEquals(user.id, repo.signIn(email, "password1").getOrThrow().id)
        assertEquals(user.id, repo.currentUser().id)
    }

    @Test
    fun signUpPublishesTheNewUsersPublicKeys() = runBlocking {
        val user = otherUser("Cy")
        val keys = firestore.collection("publicKeys").document(user.id)
        assertTrue(keys.get().await().getString("encryptionPublicKey")!!.isNotEmpty())
    }

    @Test
    fun signOutClearsTheSessionAndLists() = runBlocking {
        val bob = otherUser("Bob")
        signUp("Ann")
        repo.startSync()
        repo.openConversation(bob).getOrThrow()
        // After startSync, the opened conversation appears in the live list, which signOut must
        // then empty.
        assertEquals(1, repo.conversations.value.size)

        repo.signOut().getOrThrow()
        assertNull(repo.remote.session.value)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(repo.conversations.value.isEmpty())
        assertTrue(repo.contacts.value.isEmpty())
        // After sign-out, currentUser throws instead of returning a user, hence runCatching.
        assertEquals("Please sign in again.", runCatching { repo.currentUser() }.exceptionOrNull()?.message)
    }

    @Test
    fun changePasswordReplacesTheOldOne() = runBlocking {
        val email = email()
        signUp("Ann", email)
        repo.changePassword("new-password").getOrThrow()
        repo.signOut().getOrThrow()
        assertTrue(repo.signIn(email, "password1").isFailure)
        assertTrue(repo.signIn(email, "new-password").isSuccess)
    }

    @Test
    fun passwordResetIsRequestedForTheAddress() = runBlocking {
        val email = email()
        otherUser("Ann", email)
        // Surrounding spaces are trimmed: the recorded reset request is the bare address.
        repo.sendPasswordReset(" $email ").getOrThrow()
        assertEquals(email, FirebaseAuth.getInstance().passwordResetRequests.last())
    }

    @Test
    fun updatedProfileReachesConversationsAndContacts() = runBlocking {
        val bob = otherUser("Bob")
        val ann = signUp("Ann")
        val conversation = repo.openConversation(bob).getOrThrow()

        // The new phone is normalised as at sign-up and written into the contact's profile. The
        // new name reaches the conversation's participantProfiles, while Bob's entry is left as it
        // was.
        val updated = repo.updateProfile("Annie Lee", "+44 20 7946 0000").getOrThrow()
        assertEquals("Annie Lee", updated.name)
        val conv = firestore.collection("conversations").document(conversation.id).get().await()
        assertEquals("Annie Lee", conv.get("participantProfiles.${ann.id}.name"))
        assertEquals("Bob", conv.get("participantProfiles.${bob.id}.name"))
        // Contact documents use the same sorted pair id as conversations.
        val contact = firestore.collection("contacts").document(joinWithUnderscore(ann.id, bob.id)).get().await()
        assertEquals("+442079460000", contact.get("profiles.${ann.id}.phone"))
        // Bob's view of the conversation shows the new name.
        assertEquals("Annie Lee", conv.parseConversation(bob.id)?.other?.name)
    }

    @Test
    fun addContactByEmailOrPhone() = runBlocking {
        val bobEmail = email()
        val bob = otherUser("Bob", bobEmail)
        val cara = otherUser("Cara", phone = "+1 555 0199")
        val annEmail = email()
        val ann = signUp("Ann", annEmail)

        // Email lookup ignores case: the uppercased address still finds Bob.
        assertEquals(bob.id, repo.addContact(bobEmail.uppercase()).getOrThrow().id)
        // Both the stored and the typed phone normalise to +15550199, so the two formats match.
        assertEquals(cara.id, repo.addContact("+1 (555) 0199").getOrThrow().id)
        assertTrue(firestore.collection("contacts").document(joinWithUnderscore(ann.id, cara.id)).get().await().exists())
        assertEquals(
            "No VaultChat account found for that email or phone.",
            repo.addContact(email()).exceptionOrNull()?.message,
        )
        assertEquals("That is your own account.", repo.addContact(annEmail).exceptionOrNull()?.message)
    }

    @Test
    fun syncContactsWritesTheMissingOnesInBatches() = runBlocking {
        val known = otherUser("Known")
        val ann = signUp("Ann")
        repo.startSync()
        repo.ensureContact(ann, known)
        // The list holds 401 new people, one contact already known, and the acting user herself.
        val people = (1..401).map { ChatUser("p$it-" + ann.id, "Person $it") } + known + ann

        // Only the 401 missing contacts are written; the known contact and self are skipped. The
        // list then holds those 401 plus Known, and a second run writes none.
        assertEquals(401, repo.syncContacts(people).getOrThrow())
        assertEquals(402, repo.contacts.value.size)
        assertEquals(0, repo.syncContacts(people).getOrThrow())
    }

    @Test
    fun liveListsFollowTheStore() = runBlocking {
        val bob = otherUser("Bob")
        val ann = signUp("Ann")
        repo.startSync()
        assertTrue(repo.conversations.value.isEmpty())

        // Bob opens the conversation from his side; Ann's listeners see it and the contact.
        firestore.collection("conversations").document(joinWithUnderscore(ann.id, bob.id)).set(
            mapOf(
                "participants" to listOf(bob.id, ann.id),
                "participantProfiles" to mapOf(bob.id to bob.toMap(), ann.id to ann.toMap()),
                "createdAt" to 5L, "updatedAt" to 5L,
            )
        ).await()
        // Bob's side also adds the contact, so both live lists end up showing only Bob.
        repo.ensureContact(bob, ann)
        assertEquals(listOf(bob.id), repo.conversations.value.map { it.other.id })
        assertEquals(listOf(bob.id), repo.contacts.value.map { it.id })
    }

    @Test
    fun signingInInTheForegroundStartsThatUsersSync() = runBlocking {
        val bob = otherUser("Bob")
        val annEmail = email()
        val ann = otherUser("Ann", annEmail)
        firestore.collection("conversations").document(joinWithUnderscore(ann.id, bob.id)).set(
            mapOf("participants" to listOf(bob.id, ann.id), "participantProfiles" to mapOf(bob.id to bob.toMap(), ann.id to ann.toMap()), "updatedAt" to 5L)
        ).await()
        // A bare LifecycleOwner stands in for the app process; createUnsafe skips the main-thread
        // checks LifecycleRegistry otherwise makes.
        val app = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        app.lifecycle.addObserver(LifecycleObserverAdapter(repo, 0))
        // Reaching ON_RESUME before the sign-in means the sign-in happens in the foreground, which
        // is the case under test.
        app.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        try {
            repo.signIn(annEmail, "password1").getOrThrow()
            assertEquals(listOf(bob.id), eventually { repo.conversations.value.map { it.other.id }.ifEmpty { null } })
            assertEquals(ann.id, repo.currentUserId)
        } finally {
            // isForeground is shared state outside this test, so it is reset even when an
            // assertion fails.
            LazyFactory.isForeground = false
        }
    }

    @Test
    fun openConversationUsesOneIdForBothSides() = runBlocking {
        val bob = otherUser("Bob")
        val ann = signUp("Ann")
        val first = repo.openConversation(bob).getOrThrow()
        // The id is the two user ids sorted and joined with an underscore, so it is the same from
        // either side.
        assertEquals(listOf(ann.id, bob.id).sorted().joinToString("_"), first.id)
        assertEquals(bob.id, first.other.id)
        assertEquals("Pick someone else to chat with.", repo.openConversation(ann).exceptionOrNull()?.message)

        repo.signOut().getOrThrow()
        repo.signIn(bob.email!!, "password1").getOrThrow()
        val fromBob = repo.openConversation(ann).getOrThrow()
        assertEquals(first.id, fromBob.id)
        // Opening from Bob's side returns the same document with its updatedAt unchanged.
        assertEquals(first.updatedAt, fromBob.updatedAt)
    }
}
