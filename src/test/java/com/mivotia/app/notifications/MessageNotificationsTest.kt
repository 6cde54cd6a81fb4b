/*
 * Robolectric tests for ChatMessagingService. pushToBob sends a real encrypted message through the
 * repository and copies its stored ciphertexts and signature into push data. deliver feeds that
 * data to the service and waits for its WorkManager work to finish. shownText then reads the
 * single notification that results. Each test alters the data or the signed-in account to reach
 * one display branch. Setup and teardown reset WorkManager's static instance and the static
 * foreground flags, so no test inherits state from another.
 */
package com.mivotia.app.notifications

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ChatUser
import unnamed.ChatTestSupport
import unnamed.LazyFactory
import unnamed.LifecycleObserverAdapter
import unnamed.Status
import unnamed.eventually

@RunWith(RobolectricTestRunner::class)
class MessageNotificationsTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own support object and app.
     */
    private val t = ChatTestSupport()
    /**
     * A getter, so each read queries the shadow manager again and sees newly posted notifications.
     */
    private val notifications get() = shadowOf(t.app.getSystemService(NotificationManager::class.java)).allNotifications

    private lateinit var alice: ChatUser
    private lateinit var bob: ChatUser

    /** Alice sends bob "see you at 8"; bob is then signed in here. Returns the push data for it. */
    private fun pushToBob(): MutableMap<String, String> {
        bob = t.signUp("bob")
        // Signing alice up after bob makes her the sender in the steps below.
        alice = t.signUp("alice")
        val conversation = t.conversationWith(bob)
        t.listen(conversation)
        t.repo.sendMessage(conversation, "see you at 8", null, null)
        // Waits for SENT before reading the stored document, which must already hold the
        // ciphertexts and signature.
        val message = eventually { t.messagesOf(conversation).firstOrNull { it.status == Status.SENT } }
        // The !! calls fail the test if a stored field is missing.
        val doc = runBlocking {
            FirebaseFirestore.getInstance().collection("conversations").document(conversation.id)
                .collection("messages").document(message.id).get().await()
        }
        // Bob must be the signed-in user by the time the push is delivered.
        t.switchTo(bob)
        // Mutable, so tests can remove or overwrite entries before delivery.
        return mutableMapOf(
            "receiverId" to bob.id, "conversationId" to conversation.id, "senderId" to alice.id,
            "messageId" to message.id, "senderName" to "Alice",
            "ciphertextSender" to doc.getString("ciphertextSender")!!,
            "ciphertextReceiver" to doc.getString("ciphertextReceiver")!!,
            "signature" to doc.getString("signature")!!,
        )
    }

    /** Delivers the push to the app's messaging service and waits until its work has run. */
    private fun deliver(data: Map<String, String>) {
        val service = Robolectric.setupService(ChatMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
        val workManager = WorkManager.getInstance(t.app)
        eventually {
            // Any succeeded work ends the wait, since the query filters only by state.
            workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.SUCCEEDED)).get().takeIf { it.isNotEmpty() }
        }
    }

    private fun shownText(): String {
        // singleOrNull stays null while zero notifications, or more than one, are posted.
        val notification = eventually { notifications.singleOrNull() }
        assertEquals("Alice", notification.extras.getString(Notification.EXTRA_TITLE))
        return notification.extras.getString(Notification.EXTRA_TEXT)!!
    }

    @Before
    fun freshWorkManager() {
        // Each test has its own ChatterApp; WorkManager is made again for it.
        WorkManagerImpl.setDelegate(null)
        // Clears the cached default instance, so getInstance builds a new one for this test's app.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun leaveForeground() {
        // Undoes the foreground state the open-conversation test sets, so later tests run as if in
        // the background.
        LazyFactory.isForeground = false
        LazyFactory.activeConversationId = null
    }

    @Test
    fun newTokensReachTheSignedInUsersDocument() {
        val carol = t.signUp("carol")
        // create() runs the service's onCreate before tokens arrive. Both tokens are expected, in
        // arrival order.
        val service = Robolectric.buildService(ChatMessagingService::class.java).create().get()
        service.onNewToken("token-1")
        service.onNewToken("token-2")
        val doc = runBlocking { FirebaseFirestore.getInstance().collection("users").document(carol.id).get().await() }
        assertEquals(listOf("token-1", "token-2"), doc.get("fcmTokens"))
    }

    @Test
    fun pushForTheSignedInReceiverShowsTheDecryptedText() {
        deliver(pushToBob())
        assertEquals("see you at 8", shownText())
    }

    @Test
    fun pushWithoutCiphertextsShowsTheAttachmentLabel() {
        val data = pushToBob()
        // With no sender ciphertext, the notification falls back to the label for attachmentKind
        // "image".
        data.remove("ciphertextSender")
        data["attachmentKind"] = "image"
        deliver(data)
        assertEquals("\ud83d\udcce Photo", shownText())
    }

    @Test
    fun undecryptablePushShowsTheGenericText() {
        val data = pushToBob()
        // Putting a ciphertext in the signature field makes the message undecryptable, which
        // selects the generic text.
        data["signature"] = data.getValue("ciphertextSender")
        deliver(data)
        assertEquals("New encrypted message", shownText())
    }

    @Test
    fun pushForAnotherAccountShowsNothing() {
        val data = pushToBob()
        // The data still names bob as receiver while alice is signed in, so nothing may be shown.
        t.switchTo(alice)
        deliver(data)
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun pushForTheConversationOpenInTheForegroundShowsNothing() {
        val data = pushToBob()
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread checks a normal registry makes.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        owner.lifecycle.addObserver(LifecycleObserverAdapter(t.repo, 0))
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // A resumed lifecycle while listening to bob's conversation with alice is the
        // open-conversation case, so the push is expected to show nothing.
        t.listen(t.conversationWith(alice))

        deliver(data)

        assertTrue(notifications.isEmpty())
    }
}
