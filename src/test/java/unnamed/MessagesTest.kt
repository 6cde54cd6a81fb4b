/*
 * Runs the chat repository end to end against Firestore under Robolectric: sending and encrypting
 * texts, resending after failure, receipts, undecryptable messages, snapshot ordering and
 * deletion. Each test signs up bob and then alice, so alice is the signed-in user who opens the
 * conversation with bob, and switchTo changes who is signed in later. Repository updates arrive
 * asynchronously in repo.messages, so every wait goes through eventually, which idles the main
 * looper between polls.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.io.FileInputStream
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val t = ChatTestSupport()
    private val repo = t.repo
    private val db = FirebaseFirestore.getInstance()

    /**
     * Waits until a message with exactly this content has reached SENT and returns it; earlier
     * statuses or other messages don't count.
     */
    private fun sent(conversation: Conversation, text: String) =
        eventually { t.messagesOf(conversation).firstOrNull { it.content == text && it.status == Status.SENT } }

    @Test
    fun textIsShownSendingThenSent() {
        val bob = t.signUp("bob")
        t.signUp("alice")
        val conversation = t.conversationWith(bob)
        t.listen(conversation)
        val seen = ArrayList<Status>()
        // Unconfined starts the collector at once, so it is subscribed before sendMessage runs and
        // can record the SENDING entry that comes before SENT.
        val watcher = CoroutineScope(Dispatchers.Unconfined)
        watcher.launch { repo.messages.collect { all -> all[conversation.id]?.forEach { seen += it.status } } }

        repo.sendMessage(conversation, " hello bob ", null, null)

        // The message was sent as " hello bob " but is looked up as "hello bob", so the text must
        // be trimmed before it is stored.
        val message = sent(conversation, "hello bob")
        watcher.cancel()
        assertEquals(Status.SENDING, seen.first())
        val doc = runBlocking { db.collection("conversations").document(conversation.id).collection("messages").document(message.id).get().await() }
        assertTrue(doc.getString("ciphertextReceiver")!!.isNotEmpty())
        // The stored document carries ciphertext for the receiver and no plaintext content field.
        assertNull(doc.getString("content"))
        val summary = runBlocking { db.collection("conversations").document(conversation.id).get().await() }
        // The conversation summary's lastMessage refers to the message through its clientId, which
        // equals the message id.
        assertEquals(message.id, (summary.get("lastMessage") as Map<*, *>)["clientId"])
    }

    @Test
    fun textAfterAnAttachmentIsPreviewedAsText() {
        val bob = t.signUp("bob")
        val alice = t.signUp("alice")
        val conversation = t.conversationWith(bob)
        t.listen(conversation)
        val clip = File(t.app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64)) }
        // A 64-byte file sent as video/mp4 makes an attachment the most recent message before the
        // text.
        runBlocking { repo.sendAttachment(conversation, alice, SelectedFile("clip.mp4", "video/mp4", clip.length()) { FileInputStream(clip) }, "", null) }

        repo.sendMessage(conversation, "plain words", null, null)
        sent(conversation, "plain words")

        val summary = runBlocking { db.collection("conversations").document(conversation.id).get().await() }
        // Parsed for alice, the preview of a text sent after an attachment shows the placeholder
        // and carries no attachment kind from the earlier video.
        val preview = summary.parseConversation(alice.id)!!.lastMessage!!
        assertEquals("\ud83d\udd12 Encrypted message", preview.content)
        assertNull(preview.attachmentKind)
    }

    @Test
    fun failedTextIsResent() {
        // bob publishes no keys, so encrypting to him fails and alice's message ends as FAILED.
        val bob = t.signUp("bob", withKeys = false)
        t.signUp("alice")
        val conversation = t.conversationWith(bob)
        t.listen(conversation)

        repo.sendMessage(conversation, "are you there", null, null)
        val failed = eventually { t.messagesOf(conversation).firstOrNull { it.status == Status.FAILED } }

        runBlocking { repo.localDao.ensureKeyPair(bob.id) }
        // Passing the failed message's clientId makes the resend replace the failed entry instead
        // of adding one, so the list holds one message whose id is that clientId.
        repo.resend(conversation, failed.content, failed.replyToId, failed.clientId)

        val message = sent(conversation, "are you there")
        assertEquals(failed.clientId, message.id)
        assertEquals(1, t.messagesOf(conversation).size)
    }

    @Test
    fun receiverDecryptsAndReceiptsDriveTheStatus() {
        val bob = t.signUp("bob")
        val alice = t.signUp("alice")
        val conversation = t.conversationWith(bob)
        t.listen(conversation)
        repo.sendMessage(conversation, "hi bob", null, null)
        val sentMessage = sent(conversation, "hi bob")

        t.switchTo(bob)
        val bobsView = t.conversationWith(alice)
        t.listen(bobsView)
        val received = eventually { t.messagesOf(bobsView).firstOrNull { it.content == "hi bob" } }
        // bob decrypts alice's message with his own keys and first sees it as SENT.
        assertEquals(Status.SENT, received.status)
        runBlocking {
            // Delivery and read receipts are written from bob's side and must then change the
            // status alice sees.
            repo.markDelivered(bobsView.id, received.id)
            repo.markRead(bobsView.id)
        }

        t.switchTo(alice)
        t.listen(conversation)
        eventually { t.messagesOf(conversation).firstOrNull { it.id == sentMessage.id && it.status == Status.READ } }
        // With read receipts off, a read message shows as delivered.
        repo.prefs.readReceiptsState.value = false
        // Listening again rebuilds alice's list under the changed preference, so the READ message
        // now shows as DELIVERED.
        t.listen(conversation)
        eventually { t.messagesOf(conversation).firstOrNull { it.id == sentMessage.id && it.status == Status.DELIVERED } }
    }

    @Test
    fun badSignatureOrUnknownSenderShowsThePlaceholder() {
        val bob = t.signUp("bob")
        val alice = t.signUp("alice")
        val conversation = t.conversationWith(bob)
        t.listen(conversation)
        repo.sendMessage(conversation, "signed", null, null)
        val message = sent(conversation, "signed")
        val messages = db.collection("conversations").document(conversation.id).collection("messages")
        val doc = runBlocking { messages.document(message.id).get().await() }
        runBlocking {
            // Replacing the signature with the sender ciphertext makes verification fail; the copy
            // under m-ghost has a sender with no published keys.
            messages.document(message.id).update("signature", doc.getString("ciphertextSender")).await()
            // A message from someone whose keys were never published.
            messages.document("m-ghost").set(doc.data!! + mapOf("senderId" to "ghost", "clientId" to "m-ghost")).await()
        }

        t.switchTo(bob)
        val bobsView = t.conversationWith(alice)
        t.listen(bobsView)
        // Neither message is dropped: both must reach bob's list and both show the placeholder
        // text.
        val shown = eventually { t.messagesOf(bobsView).takeIf { it.size == 2 } }
        assertTrue(shown.all { it.content == "\ud83d\udd12 Encrypted message" })
    }

    /** A snapshot with ten messages to decrypt is applied before the quicker one that followed it, never after. */
    @Test
    fun snapshotsApplyInTheOrderTheyArrive() {
        val bob = t.signUp("bob")
        val alice = t.signUp("alice")
        val conversation = t.conversationWith(bob)
        t.listen(conversation)
        // slow writes ten encrypted messages; fast deletes those same ten and adds one plaintext
        // "newest" from bob. Committed slow then fast, the listener gets a snapshot with ten to
        // decrypt followed by one with nothing to decrypt.
        val messages = db.collection("conversations").document(conversation.id).collection("messages")
        val slow = db.batch()
        val fast = db.batch()
        for (i in 0 until 10) {
            val ref = messages.document()
            val sealed = runBlocking { repo.localDao.encryptMessage(alice.id, bob.id, conversation.id, ref.id, MessagePayload("old $i", null, null).toJson()) }
            // createdAt runs from 1 to 10, all earlier than the newest message's 100.
            slow.set(ref, mapOf("senderId" to alice.id, "receiverId" to bob.id, "e2ee" to true, "ciphertextSender" to sealed.ciphertextSender,
                "ciphertextReceiver" to sealed.ciphertextReceiver, "signature" to sealed.signature, "createdAt" to i + 1L, "clientId" to ref.id))
            fast.delete(ref)
        }
        fast.set(messages.document(), mapOf("senderId" to bob.id, "receiverId" to alice.id, "content" to "newest", "createdAt" to 100L))
        val states = Collections.synchronizedList(ArrayList<List<String>>())
        val watcher = CoroutineScope(Dispatchers.Unconfined)
        watcher.launch { repo.messages.collect { all -> all[conversation.id]?.let { list -> states += list.map { it.content } } } }

        slow.commit()
        fast.commit()

        // Waits until some state has included "old 0" and some state has included "newest".
        eventually { states.takeIf { seen -> seen.any { "newest" in it } && seen.any { "old 0" in it } } }
        watcher.cancel()
        val newest = states.indexOfFirst { "newest" in it }
        // Once a state shows "newest", no later state may contain "old 0"; a slow snapshot
        // finishing decryption late must not overwrite the newer one.
        assertTrue(states.drop(newest).none { "old 0" in it })
    }

    @Test
    fun selectedMessagesAreDeletedInOneBatch() {
        val bob = t.signUp("bob")
        t.signUp("alice")
        val conversation = t.conversationWith(bob)
        t.listen(conversation)
        repo.sendMessage(conversation, "first", null, null)
        val first = sent(conversation, "first")
        repo.sendMessage(conversation, "second", null, null)
        sent(conversation, "second")

        // join waits until the delete job has finished before the Firestore and cache checks.
        runBlocking { repo.deleteMessages(conversation, listOf(first)).join() }

        assertEquals(listOf("second"), eventually { t.messagesOf(conversation).map { it.content }.takeIf { it.size == 1 } })
        val left = runBlocking { db.collection("conversations").document(conversation.id).collection("messages").get().await() }
        assertEquals(1, left.documents.size)
        // The deleted message is also removed from messageCache.
        assertNull(repo.messageCache[first.id])
    }

    @Test
    fun failedDeleteKeepsTheListAndGivesTheNotice() {
        val bob = t.signUp("bob")
        t.signUp("alice")
        val conversation = t.conversationWith(bob)
        t.listen(conversation)
        repo.sendMessage(conversation, "keep me", null, null)
        val message = sent(conversation, "keep me")
        val notices = ArrayList<String>()
        val watcher = CoroutineScope(Dispatchers.Unconfined)
        watcher.launch { repo.errors.collect { notices += it } }

        // More deletes than one batch may hold: the whole delete is refused.
        val tooMany = (0..500).map { message.copy(id = "m$it") }
        // 0..500 is inclusive, giving 501 copies with ids m0 to m500, one more than Firestore
        // accepts in a single batch, so the whole delete is refused.
        runBlocking { repo.deleteMessages(conversation, tooMany).join() }

        watcher.cancel()
        // The Firestore error message reaches repo.errors unchanged, exactly once.
        assertEquals(listOf("Maximum 500 writes allowed per request"), notices)
        // The local list still holds only the real message; nothing was removed before the
        // failure.
        assertEquals(listOf(message.id), t.messagesOf(conversation).map { it.id })
    }
}
