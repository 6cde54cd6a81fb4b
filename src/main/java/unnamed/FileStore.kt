package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.security.MessageDigest
import android.util.Base64

/**
 * The app's local files: decrypted attachments (files/attachments/<messageId>/<name>), encrypted
 * copies waiting for upload and downloads being checked (cache/transfer).
 */
class FileStore(val context: Context) {
    private val attachments get() = File(context.filesDir, "attachments")
    private val transfers get() = File(context.cacheDir, "transfer").apply { mkdirs() }

    fun attachmentFile(messageId: String, fileName: String): File =
        File(File(attachments, messageId).apply { mkdirs() }, File(fileName).name.ifEmpty { "attachment" })

    fun tempUploadFile(clientId: String) = File(transfers, "upload_$clientId")

    fun cacheFile(name: String) = File(transfers, name)

    /** Base64 SHA-256 of the file, as E2eeKeyStore.encryptFileStream gives it for the upload. */
    fun sha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(65536)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        return Base64.encodeToString(digest.digest(), Base64.NO_WRAP)
    }

    /** A content Uri other apps (the camera) may write to. */
    fun uriFor(file: File): Uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)

    /** Drops every local attachment and transfer file, on sign-out. */
    fun clearAll() {
        attachments.deleteRecursively()
        transfers.deleteRecursively()
    }
}
