// Stands in for Cloud Storage for Firebase's transfer tasks (firebase-storage, not served here):
// a Task that runs its work on a background thread and tells progress listeners of each step; a
// listener added after progress began gets the latest snapshot at once.
package com.google.firebase.storage

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

fun interface OnProgressListener<S> {
    fun onProgress(snapshot: S)
}

/**
 * Has no cancel, pause or resume, unlike the real StorageTask, so isCanceled stays false.
 */
abstract class StorageTask<S : Any> : Task<S>() {
    private val source = TaskCompletionSource<S>()
    private val inner: Task<S> = source.task
    private val progressListeners = ArrayList<OnProgressListener<in S>>()
    private var lastProgress: S? = null

    internal fun start(executor: Executor, work: () -> S) {
        executor.execute {
            try {
                source.setResult(work())
            } catch (e: Exception) {
                source.setException(e)
            }
        }
    }

    internal fun progress(snapshot: S) {
        val listeners = synchronized(this) {
            lastProgress = snapshot
            progressListeners.toList()
        }
        // Listeners are called on the transfer thread, whereas the real client calls them on the
        // main thread unless an executor is given.
        listeners.forEach { it.onProgress(snapshot) }
    }

    fun addOnProgressListener(listener: OnProgressListener<in S>): StorageTask<S> {
        val last = synchronized(this) {
            progressListeners.add(listener)
            lastProgress
        }
        last?.let { listener.onProgress(it) }
        return this
    }

    override fun isComplete() = inner.isComplete
    override fun isSuccessful() = inner.isSuccessful
    override fun isCanceled() = inner.isCanceled
    override fun getResult(): S = inner.result
    override fun <X : Throwable> getResult(exceptionType: Class<X>): S = inner.getResult(exceptionType)
    override fun getException(): Exception? = inner.exception
    override fun addOnSuccessListener(listener: OnSuccessListener<in S>): Task<S> = apply { inner.addOnSuccessListener(listener) }
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in S>): Task<S> = apply { inner.addOnSuccessListener(executor, listener) }
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in S>): Task<S> = apply { inner.addOnSuccessListener(activity, listener) }
    override fun addOnFailureListener(listener: OnFailureListener): Task<S> = apply { inner.addOnFailureListener(listener) }
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<S> = apply { inner.addOnFailureListener(executor, listener) }
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<S> = apply { inner.addOnFailureListener(activity, listener) }
    override fun addOnCompleteListener(listener: OnCompleteListener<S>): Task<S> = apply { inner.addOnCompleteListener(listener) }
    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<S>): Task<S> = apply { inner.addOnCompleteListener(executor, listener) }
}

class UploadTask internal constructor(val reference: StorageReference) : StorageTask<UploadTask.TaskSnapshot>() {
    class TaskSnapshot internal constructor(val bytesTransferred: Long, val totalByteCount: Long, val metadata: StorageMetadata?)
}

class FileDownloadTask internal constructor() : StorageTask<FileDownloadTask.TaskSnapshot>() {
    class TaskSnapshot internal constructor(val bytesTransferred: Long, val totalByteCount: Long)
}
