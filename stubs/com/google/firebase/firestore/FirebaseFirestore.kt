// Stands in for Cloud Firestore's client (com.google.firebase:firebase-firestore, not served here):
// one in-memory document store shared by every getInstance() in the process. Writes are applied
// at once (the store is both server and cache, so hasPendingWrites() is false after a write) and
// every snapshot listener whose result changed is called on the writing thread.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {
    /** Document data by full path, e.g. "conversations/a_b/messages/m1". */
    internal val documents = HashMap<String, Map<String, Any?>>()
    internal val registrations = ArrayList<Registration>()
    internal val lock = Any()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    fun batch() = WriteBatch(this)

    /** Applies [writes] all or nothing, then tells the listeners whose results changed. */
    internal fun commit(writes: List<Write>): Task<Void> = synchronized(lock) {
        if (writes.size > 500) {
            return Tasks.forException(
                FirebaseFirestoreException("Maximum 500 writes allowed per request", FirebaseFirestoreException.Code.INVALID_ARGUMENT)
            )
        }
        val staged = HashMap<String, Map<String, Any?>?>()
        for (write in writes) {
            val current = if (staged.containsKey(write.path)) staged[write.path] else documents[write.path]
            if (write.requireExisting && current == null) {
                return Tasks.forException(
                    FirebaseFirestoreException("No document to update: ${write.path}", FirebaseFirestoreException.Code.NOT_FOUND)
                )
            }
            staged[write.path] = write.apply(current)
        }
        for ((path, data) in staged) {
            if (data == null) documents.remove(path) else documents[path] = data
        }
        registrations.toList().forEach { it.deliverIfChanged() }
        Tasks.forResult(null)
    }

    internal fun register(registration: Registration): ListenerRegistration = synchronized(lock) {
        registrations.add(registration)
        registration.deliverIfChanged()
        ListenerRegistration { synchronized(lock) { registrations.remove(registration) } }
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

/** One document write: a function from the current data (null when absent) to the new data. */
internal class Write(val path: String, val requireExisting: Boolean, val apply: (Map<String, Any?>?) -> Map<String, Any?>?)

/** A live listener: re-reads its target after each commit and is called when the result changed. */
internal class Registration(private val read: () -> Any, private val changed: (Any, Any?) -> Boolean, private val deliver: (Any) -> Unit) {
    private var last: Any? = null

    fun deliverIfChanged() {
        val snapshot = read()
        if (last == null || changed(snapshot, last)) {
            last = snapshot
            deliver(snapshot)
        }
    }
}

open class FirebaseFirestoreException(message: String, val code: Code) : Exception(message) {
    enum class Code { INVALID_ARGUMENT, NOT_FOUND, UNAVAILABLE }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

enum class MetadataChanges { EXCLUDE, INCLUDE }

/** DEFAULT, SERVER and CACHE all read the one in-memory store. */
enum class Source { DEFAULT, SERVER, CACHE }

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        private val MERGE = SetOptions(true)

        /** A set that replaces the whole document (what set without options does). */
        internal val OVERWRITE = SetOptions(false)

        @JvmStatic
        fun merge(): SetOptions = MERGE
    }
}

/** A value computed from the field's current value when the write is applied. */
class FieldValue private constructor(internal val transform: (Any?) -> Any?) {
    companion object {
        @JvmStatic
        fun arrayUnion(vararg elements: Any?): FieldValue = FieldValue { old ->
            val list = ArrayList((old as? List<*>).orEmpty())
            elements.map { normalize(it) }.forEach { if (it !in list) list.add(it) }
            list
        }
    }
}
