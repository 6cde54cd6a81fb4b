// Stands in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served here):
// objects are files under the app's files dir ("firebase-storage/<path>"), shared by every
// getInstance() in the process. Uploads and downloads copy in 64 KB steps on a background thread
// and report each step to the progress listeners.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class FirebaseStorage private constructor() {
    internal val root: File by lazy { File(FirebaseApp.getInstance().applicationContext.filesDir, "firebase-storage") }
    internal val metadata = ConcurrentHashMap<String, StorageMetadata>()
    internal val executor = Executors.newCachedThreadPool { Thread(it, "storage-stand-in").apply { isDaemon = true } }

    val reference: StorageReference get() = StorageReference(this, "")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}

class StorageReference internal constructor(val storage: FirebaseStorage, val path: String) {
    val name: String get() = path.substringAfterLast('/')

    fun child(pathString: String) =
        StorageReference(storage, listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    private val file get() = File(storage.root, path)

    fun putFile(uri: Uri, metadata: StorageMetadata): UploadTask {
        val task = UploadTask(this)
        task.start(storage.executor) {
            val source = File(requireNotNull(uri.path))
            file.parentFile?.mkdirs()
            copyWithProgress(source, file) { done, total -> task.progress(UploadTask.TaskSnapshot(done, total, metadata)) }
            storage.metadata[path] = metadata
            UploadTask.TaskSnapshot(source.length(), source.length(), metadata)
        }
        return task
    }

    fun getFile(destination: Uri): FileDownloadTask {
        val task = FileDownloadTask()
        task.start(storage.executor) {
            if (!file.exists()) throw StorageException("Object does not exist at location.", StorageException.ERROR_OBJECT_NOT_FOUND)
            val target = File(requireNotNull(destination.path))
            copyWithProgress(file, target) { done, total -> task.progress(FileDownloadTask.TaskSnapshot(done, total)) }
            FileDownloadTask.TaskSnapshot(file.length(), file.length())
        }
        return task
    }

    fun delete(): Task<Void> {
        // The file is deleted before this returns and the Task comes back already complete,
        // whereas the real client deletes in a background operation.
        if (!file.delete()) {
            return Tasks.forException(StorageException("Object does not exist at location.", StorageException.ERROR_OBJECT_NOT_FOUND))
        }
        storage.metadata.remove(path)
        return Tasks.forResult(null)
    }

    private fun copyWithProgress(from: File, to: File, progress: (Long, Long) -> Unit) {
        val total = from.length()
        var done = 0L
        from.inputStream().use { input ->
            to.outputStream().use { output ->
                val buffer = ByteArray(65536)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    done += n
                    progress(done, total)
                }
            }
        }
    }
}

class StorageException(message: String, val errorCode: Int) : Exception(message) {
    companion object {
        const val ERROR_OBJECT_NOT_FOUND = -13010
    }
}

class StorageMetadata private constructor(val contentType: String?) {
    class Builder {
        private var contentType: String? = null
        fun setContentType(contentType: String?) = apply { this.contentType = contentType }
        fun build() = StorageMetadata(contentType)
    }
}
