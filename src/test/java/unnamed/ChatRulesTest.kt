/*
 * Checks the helpers and document mappings the repository relies on: pair ids, phone
 * normalisation, contact matching by email or phone, and reading a contact document from one
 * member's side. It also checks how each message's status follows from its receipt timestamps and
 * the read-receipts preference.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import com.mivotia.app.ChatterApp
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/** The rules the account and conversation jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {
    private val repo = (RuntimeEnvironment.getApplication() as ChatterApp).repository
    private val firestore = FirebaseFirestore.getInstance()

    private fun email() = "r" + UUID.randomUUID().toString().take(8) + "@example.com"

    @Test
    fun pairIdsAndPhonesAreNormalised() {
        // The two ids are sorted before joining, so the order of the arguments doesn't matter.
        assertEquals("a_b", joinWithUnderscore("b", "a"))
        assertEquals(joinWithUnderscore("a", "b"), joinWithUnderscore("b", "a"))
        // Spaces, brackets and dashes are removed, and a leading plus is kept.
        assertEquals("+1555010", " +1 (555) 010 ".normalizePhone())
        assertEquals("5550100", "555-0100".normalizePhone())
    }

    @Test
    fun contactsAreMatchedByEmailOrPhoneLeavingOutSelfAndKnownIds() = runBlocking {
        val users = firestore.collection("users")
        // Twenty-five users are stored directly in Firestore, each phone ending in the user's
        // index.
        val people = (1..25).map { ChatUser("m$it-" + UUID.randomUUID(), "Match $it", email(), "+4477009$it") }
        people.forEach { users.document(it.id).set(it.toMap()).await() }
        val me = repo.signUp("Me", email(), "", "password1").getOrThrow()

        // people[21] is asked for by both email and phone but appears once. people[0] matches by
        // email yet is left out because its id is in contactNames. My own email matches nothing.
        // The result is compared in id order.
        val found = repo.matchContacts(
            emails = people.take(22).mapNotNull { it.email }.toSet() + me.email!!,
            phones = setOf(people[21].phone!!, people[24].phone!!),
            contactNames = setOf(people[0].id),
        ).getOrThrow()
        // 22 by email (over two queries) and one more by phone, without me and the known contact.
        assertEquals((people.drop(1).take(21) + people[24]).map { it.id }.sorted(), found.map { it.id })
    }

    @Test
    fun aContactDocumentShowsTheOtherMember() = runBlocking {
        val ref = firestore.collection("contacts").document("x_y")
        ref.set(
            mapOf(
                "members" to listOf("x", "y"),
                "profiles" to mapOf("x" to mapOf("id" to "x", "name" to "Xena"), "y" to mapOf("id" to "y", "name" to "Yuri")),
            )
        ).await()
        val doc = ref.get().await()
        // Each member sees the other one's profile.
        assertEquals("Yuri", doc.toContact("x")?.name)
        assertEquals("Xena", doc.toContact("y")?.name)
        // With the other member's profile missing, toContact gives null rather than a partial
        // contact.
        ref.set(mapOf("members" to listOf("x", "y"), "profiles" to mapOf("x" to mapOf("id" to "x", "name" to "Xena")))).await()
        assertNull(ref.get().await().toContact("x"))
    }

    @Test
    fun messageStatusFollowsReceiptsAndTheReader() = runBlocking {
        val peer = ChatUser("peer-" + UUID.randomUUID(), "Peer")
        val me = repo.signUp("Me", email(), "", "password1").getOrThrow()
        val conversation = repo.openConversation(peer).getOrThrow()
        val messages = firestore.collection("conversations").document(conversation.id).collection("messages")
        fun message(id: String, sender: String, receiver: String, at: Long, vararg extra: Pair<String, Any>) =
            messages.document(id).set(mapOf("senderId" to sender, "receiverId" to receiver, "content" to id, "createdAt" to at) + extra)
        message("sent", me.id, peer.id, 1).await()
        message("delivered", me.id, peer.id, 2, "deliveredAt" to 10L).await()
        message("read", me.id, peer.id, 3, "deliveredAt" to 10L, "readAt" to 11L).await()
        // The incoming message stays SENT even though it has a readAt.
        message("incoming", peer.id, me.id, 4, "readAt" to 12L).await()

        // A message's status is READ with a readAt, DELIVERED with only a deliveredAt, and SENT
        // with neither.
        repo.listenMessages(conversation.id).getOrThrow()
        fun statuses() = repo.messages.value[conversation.id].orEmpty().map { it.id to it.status }.toMap()
        assertEquals(
            mapOf("sent" to Status.SENT, "delivered" to Status.DELIVERED, "read" to Status.READ, "incoming" to Status.SENT),
            statuses(),
        )

        // With read receipts off, a read message counts as delivered.
        repo.prefs.readReceiptsState.value = false
        // The snapshot is applied again by hand, so the new preference takes effect without
        // waiting for a listener.
        repo.applyMessagesSnapshot(conversation.id, messages.get().await())
        assertEquals(Status.DELIVERED, statuses()["read"])
        // The preference is restored so that later tests see read receipts on.
        repo.prefs.readReceiptsState.value = true
    }
}
