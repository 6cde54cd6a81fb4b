/*
 * Downloads an encrypted attachment into a temporary cache file and verifies its digest. It then
 * decrypts the file with a per-file key into a ".part" file beside the target, moves that into
 * localCacheFile and records it in downloadedFiles under the storage path. Progress for the
 * message id is published as a fraction while the transfer runs, and is removed again in the
 * finally block.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

suspend fun ChatRepository.AttachmentDownloader(
    attachmentInfo: ChatMessage,
    localCacheFile: File,
    attachmentRequest: Attachment,
    fileHash: String,
    username: String,
) {
    val progress = this.downloadProgressState
    val crypto = this.crypto
    val fileStore = this.fileStore
    val tmpFile = fileStore.cacheFile("download_" + attachmentInfo.id)
    val part = File(localCacheFile.path + ".part")
    // Progress updates are only published while the transfer itself is running.
    val downloading = AtomicBoolean(true)
    try {
        this.storage.reference.child(attachmentRequest.storagePath)
            .getFile(Uri.fromFile(tmpFile))
            .addOnProgressListener { snapshot ->
                if (downloading.get()) {
                    // Stores the fraction done, replacing this id's earlier entry; for example,
                    // 32768 of 131072 bytes gives 0.25.
                    progress.update { it + (attachmentInfo.id to snapshot.bytesTransferred.toFloat() / snapshot.totalByteCount) }
                }
            }
            .await()
        downloading.set(false)
        val tmpHash = fileStore.sha256(tmpFile)
        val hash = attachmentRequest.digest
        // The check runs before any key work, so a download that doesn't match the expected digest
        // never reaches decryption.
        if (tmpHash != hash) {
            throw IOException("The attachment failed its integrity check.")
        }
        val keysetBytes = withContext(Dispatchers.IO) {
            crypto.decryptFileKey(
                fileHash,
                attachmentInfo.conversationId,
                attachmentRequest.senderKey,
                attachmentRequest.receiverKey,
                username,
                attachmentInfo.id,
                attachmentInfo.senderId,
            )
        }
        // A null keyset means no usable key was found, so the method stops before anything is
        // written to the cache location.
        if (keysetBytes == null) {
            throw IOException("This attachment can't be decrypted on this device.")
        }
        FileInputStream(tmpFile).use { encryptedStream ->
            FileOutputStream(part).use { fileOutputStream ->
                val decryptedStream = crypto.streamingAead(keysetBytes).newDecryptingStream(encryptedStream, E2eeKeyStore.fileLabelBytes)
                decryptedStream.use { input ->
                    fileOutputStream.use { output ->
                        input.copyTo(output, 65536)
                    }
                }
            }
        }
        // Writing to .part first means localCacheFile only appears once decryption has finished.
        // If the rename fails, the file is copied instead, and copyTo throws if localCacheFile
        // already exists.
        val rename = part.renameTo(localCacheFile)
        if (!(rename)) {
            part.copyTo(localCacheFile)
            part.delete()
        }
        this.downloadedFiles[attachmentRequest.storagePath] = localCacheFile
    } finally {
        // Runs on success and failure alike, dropping both temporary files and this id's progress
        // entry; a cancelled or failed transfer's late callbacks no longer add it back.
        downloading.set(false)
        tmpFile.delete()
        part.delete()
        progress.update { it - attachmentInfo.id }
    }
}
