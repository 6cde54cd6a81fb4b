// Stands in for Cloud Firestore's references and queries (firebase-firestore, not served here):
// collection and document references over the in-memory store of FirebaseFirestore, and queries
// that really filter (==, array-contains, in), order (by field, then by document id), cut
// (startAt / endAt / limit) and listen.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom

open class Query internal constructor(
    val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<(Map<String, Any?>) -> Boolean> = emptyList(),
    private val orderBy: List<Pair<String, Direction>> = emptyList(),
    private val start: List<Any?>? = null,
    private val end: List<Any?>? = null,
    private val limit: Long? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun copy(
        filters: List<(Map<String, Any?>) -> Boolean> = this.filters,
        orderBy: List<Pair<String, Direction>> = this.orderBy,
        start: List<Any?>? = this.start,
        end: List<Any?>? = this.end,
        limit: Long? = this.limit,
    ) = Query(firestore, collectionPath, filters, orderBy, start, end, limit)

    private fun where(test: (Map<String, Any?>) -> Boolean) = copy(filters = filters + test)

    /**
     * A missing field reads as null, so whereEqualTo(field, null) also matches documents that lack
     * the field, which Firestore leaves out.
     */
    fun whereEqualTo(field: String, value: Any?): Query =
        normalize(value).let { wanted -> where { data -> valuesEqual(fieldOf(data, field), wanted) } }

    fun whereArrayContains(field: String, value: Any?): Query =
        normalize(value).let { wanted -> where { data -> (fieldOf(data, field) as? List<*>)?.any { valuesEqual(it, wanted) } == true } }

    /**
     * An empty values list simply matches no document here, where Firestore rejects an empty list
     * for an in filter.
     */
    fun whereIn(field: String, values: List<Any?>): Query =
        values.map { normalize(it) }.let { wanted -> where { data -> wanted.any { valuesEqual(fieldOf(data, field), it) } } }

    @JvmOverloads
    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query =
        copy(orderBy = orderBy + (field to direction))

    fun startAt(vararg fieldValues: Any?): Query = copy(start = fieldValues.map { normalize(it) })

    fun endAt(vararg fieldValues: Any?): Query = copy(end = fieldValues.map { normalize(it) })

    /**
     * limit(0) is accepted here and yields an empty result, whereas Firestore rejects a limit that
     * is not positive.
     */
    fun limit(limit: Long): Query = copy(limit = limit)

    /** The matching documents of this collection, in query order. */
    internal fun run(): QuerySnapshot = synchronized(firestore.lock) {
        val prefix = "$collectionPath/"
        val docs = firestore.documents.entries
            .filter { (path, data) ->
                path.startsWith(prefix) && '/' !in path.substring(prefix.length) &&
                    filters.all { it(data) } &&
                    // Like Firestore, a document without an ordered field is left out.
                    orderBy.all { fieldOf(data, it.first) != null }
            }
            .map { DocumentSnapshot(DocumentReference(firestore, it.key), it.value) }
        val comparator = Comparator<DocumentSnapshot> { a, b ->
            for ((field, direction) in orderBy) {
                val c = compareFieldValues(a.get(field), b.get(field))
                if (c != 0) return@Comparator if (direction == Direction.DESCENDING) -c else c
            }
            // Ties fall back to ascending document id even after a descending orderBy, whereas
            // Firestore orders ties by document name in the direction of the last orderBy.
            a.id.compareTo(b.id)
        }
        var sorted = docs.sortedWith(comparator)
        fun cursorCompare(doc: DocumentSnapshot, cursor: List<Any?>): Int {
            cursor.forEachIndexed { i, value ->
                val (field, direction) = orderBy[i]
                val c = compareFieldValues(doc.get(field), value)
                if (c != 0) return if (direction == Direction.DESCENDING) -c else c
            }
            return 0
        }
        start?.let { cursor -> sorted = sorted.filter { cursorCompare(it, cursor) >= 0 } }
        end?.let { cursor -> sorted = sorted.filter { cursorCompare(it, cursor) <= 0 } }
        limit?.let { sorted = sorted.take(it.toInt()) }
        QuerySnapshot(this, sorted)
    }

    @JvmOverloads
    fun get(source: Source = Source.DEFAULT): Task<QuerySnapshot> = Tasks.forResult(run())

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        addSnapshotListener(MetadataChanges.EXCLUDE, listener)

    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.register(
            Registration(
                read = { run() },
                changed = { now, last -> (now as QuerySnapshot).documents.map { it.id to it.data } != (last as QuerySnapshot).documents.map { it.id to it.data } },
                deliver = { listener.onEvent(it as QuerySnapshot, null) },
            )
        )
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, val path: String) : Query(firestore, path) {
    val id: String get() = path.substringAfterLast('/')

    /** A reference with a new random id, made locally without a write. */
    fun document(): DocumentReference = document(newId())

    fun document(documentPath: String) = DocumentReference(firestore, "$path/$documentPath")

    private fun newId(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return (1..20).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }

    private companion object {
        val random = SecureRandom()
    }
}

class DocumentReference internal constructor(val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String) = CollectionReference(firestore, "$path/$collectionPath")

    internal fun read() = synchronized(firestore.lock) { DocumentSnapshot(this, firestore.documents[path]) }

    @JvmOverloads
    fun get(source: Source = Source.DEFAULT): Task<DocumentSnapshot> = Tasks.forResult(read())

    fun set(data: Map<String, Any?>): Task<Void> = firestore.commit(listOf(setWrite(this, data, null)))

    fun set(data: Map<String, Any?>, options: SetOptions): Task<Void> = firestore.commit(listOf(setWrite(this, data, options)))

    fun update(data: Map<String, Any?>): Task<Void> = firestore.commit(listOf(updateWrite(this, data)))

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> =
        firestore.commit(listOf(updateWrite(this, fieldPairs(field, value, moreFieldsAndValues))))

    fun delete(): Task<Void> = firestore.commit(listOf(Write(path, false) { null }))

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        addSnapshotListener(MetadataChanges.EXCLUDE, listener)

    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        firestore.register(
            Registration(
                read = { read() },
                changed = { now, last -> (now as DocumentSnapshot).data != (last as DocumentSnapshot).data },
                deliver = { listener.onEvent(it as DocumentSnapshot, null) },
            )
        )

    override fun equals(other: Any?) = other is DocumentReference && other.path == path
    override fun hashCode() = path.hashCode()
}

class QuerySnapshot internal constructor(val query: Query, val documents: List<DocumentSnapshot>) : Iterable<DocumentSnapshot> {
    val isEmpty: Boolean get() = documents.isEmpty()
    fun size() = documents.size
    override fun iterator() = documents.iterator()
}

class DocumentSnapshot internal constructor(val reference: DocumentReference, private val fields: Map<String, Any?>?) {
    val id: String get() = reference.id

    /** The store applies every write at once, so no snapshot carries pending writes. */
    val metadata = SnapshotMetadata(false, false)

    val data: Map<String, Any?>? get() = fields

    fun exists() = fields != null

    fun get(field: String): Any? = fields?.let { fieldOf(it, field) }

    /**
     * Only casts, so a map field asked for as a custom class throws ClassCastException, where
     * Firestore maps the map onto the class's properties.
     */
    fun <T> get(field: String, valueType: Class<T>): T? = valueType.cast(get(field))

    fun getString(field: String) = get(field) as String?

    fun getLong(field: String) = (get(field) as Number?)?.toLong()

    fun getDouble(field: String) = (get(field) as Number?)?.toDouble()

    fun getBoolean(field: String) = get(field) as Boolean?
}

class SnapshotMetadata internal constructor(private val pendingWrites: Boolean, private val fromCache: Boolean) {
    fun hasPendingWrites() = pendingWrites
    fun isFromCache() = fromCache
}

class WriteBatch internal constructor(private val firestore: FirebaseFirestore) {
    private val writes = ArrayList<Write>()
    private var committed = false

    private fun add(write: Write) = apply {
        check(!committed) { "A write batch can no longer be used after commit() has been called." }
        writes.add(write)
    }

    fun set(ref: DocumentReference, data: Map<String, Any?>) = add(setWrite(ref, data, null))

    @Suppress("UNCHECKED_CAST")
    fun set(ref: DocumentReference, data: Map<*, *>, options: SetOptions) = add(setWrite(ref, data as Map<String, Any?>, options))

    fun update(ref: DocumentReference, data: Map<String, Any?>) = add(updateWrite(ref, data))

    fun update(ref: DocumentReference, field: String, value: Any?, vararg moreFieldsAndValues: Any?) =
        add(updateWrite(ref, fieldPairs(field, value, moreFieldsAndValues)))

    fun delete(ref: DocumentReference) = add(Write(ref.path, false) { null })

    fun commit(): Task<Void> {
        check(!committed) { "A write batch can no longer be used after commit() has been called." }
        committed = true
        return firestore.commit(writes)
    }
}
