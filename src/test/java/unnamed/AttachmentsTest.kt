/*
 * Exercises encrypted attachments end to end through the repository under Robolectric. A shared
 * helper has alice upload a patterned photo while an unconfined collector records uploadProgress.
 * It then switches to bob and returns his copy of the message. Each test checks one stage: the
 * upload's progress and committed message, the download's progress, its decrypted bytes and reuse
 * from the cache, and the refusal of stored ciphertext altered after upload.
 */
package unnamed

import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttachmentsTest {
    private val t = ChatTestSupport()
    private val repo = t.repo
    /**
     * Three million patterned bytes, large enough that the upload test expects a progress value
     * strictly between 0 and 1, and varied so the byte-for-byte comparison after decryption means
     * something.
     */
    private val bytes = ByteArray(3_000_000) { (it * 31).toByte() }

    /** Alice sends bob a photo and the test then looks at it as bob; returns bob's message. */
    private fun photoSentToBob(progress: MutableList<Map<String, Float>>? = null): ChatMessage {
        val bob = t.signUp("bob")
        val alice = t.signUp("alice")
        val conversation = t.conversationWith(bob)
        t.listen(conversation)
        val picked = File(t.app.cacheDir, "picked.jpg").apply { writeBytes(bytes) }
        // Dispatchers.Unconfined runs the collector inline until its first suspension, so it is
        // already subscribed when sendAttachment starts; the scope is cancelled once the upload
        // returns so that collection stops.
        val watcher = CoroutineScope(Dispatchers.Unconfined)
        if (progress != null) watcher.launch { repo.uploadProgress.collect { progress += it } }

        runBlocking {
            repo.sendAttachment(conversation, alice, SelectedFile("photo.jpg", "image/jpeg", picked.length()) { FileInputStream(picked) }, "look", null)
        }
        watcher.cancel()
        eventually { t.messagesOf(conversation).firstOrNull { it.status == Status.SENT && it.attachment != null } }

        t.switchTo(bob)
        val bobsView = t.conversationWith(alice)
        t.listen(bobsView)
        return eventually { t.messagesOf(bobsView).firstOrNull { it.attachment != null } }
    }

    @Test
    fun attachmentIsUploadedWithProgressAndCommitted() {
        val progress = ArrayList<Map<String, Float>>()
        val received = photoSentToBob(progress)

        assertEquals("look", received.content)
        assertEquals(AttachmentKind.IMAGE, received.attachmentKind)
        assertTrue(progress.any { values -> values.values.any { it > 0f && it < 1f } })
        // The final emission is an empty map: a finished upload is removed from the progress map.
        assertEquals(emptyMap<String, Float>(), progress.last())
    }

    @Test
    fun attachmentIsDownloadedCheckedAndDecrypted() {
        val received = photoSentToBob()
        val progress = ArrayList<Map<String, Float>>()
        val watcher = CoroutineScope(Dispatchers.Unconfined)
        watcher.launch { repo.downloadProgress.collect { progress += it } }

        val file = runBlocking { repo.openAttachment(received).getOrThrow() }

        watcher.cancel()
        assertArrayEquals(bytes, file.readBytes())
        // Download progress is keyed by the message id.
        assertTrue(progress.any { it[received.id] != null })
        assertEquals(emptyMap<String, Float>(), progress.last())
        // Opened again, it comes from the cache without a download.
        assertEquals(file, runBlocking { repo.openAttachment(received).getOrThrow() })
    }

    @Test
    fun alteredDownloadFailsItsIntegrityCheck() {
        val received = photoSentToBob()
        // The stored ciphertext is replaced by one with a byte more.
        val stored = FirebaseStorage.getInstance().reference.child(received.attachment!!.storagePath)
        val altered = File(t.app.cacheDir, "altered")
        runBlocking {
            stored.getFile(Uri.fromFile(altered)).await()
            // One extra byte is enough for openAttachment to return a failure carrying the
            // integrity message instead of a file.
            altered.appendBytes(byteArrayOf(1))
            stored.putFile(Uri.fromFile(altered), StorageMetadata.Builder().build()).await()
        }

        val result = runBlocking { repo.openAttachment(received) }

        assertEquals("The attachment failed its integrity check.", result.exceptionOrNull()?.message)
    }
}
