// Part of the Cloud Firestore stand-in (firebase-firestore, not served here): how document data is
// stored, read by field path ("profiles.uid"), compared, and changed by set, set-merge and update.
package com.google.firebase.firestore

/** A deep copy in Firestore's value types: whole numbers as Long, decimals as Double. */
internal fun normalize(value: Any?): Any? = when (value) {
    is Byte, is Short, is Int -> (value as Number).toLong()
    is Float -> value.toDouble()
    is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to normalize(it.value) }
    is List<*> -> value.map { normalize(it) }
    is Array<*> -> value.map { normalize(it) }
    else -> value
}

internal fun fieldOf(data: Map<String, Any?>, path: String): Any? =
    path.split('.').fold(data as Any?) { node, key -> (node as? Map<*, *>)?.get(key) }

internal fun valuesEqual(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

/** Firestore's type order (null, booleans, numbers, strings), then the value. */
internal fun compareFieldValues(a: Any?, b: Any?): Int {
    fun rank(v: Any?) = when (v) { null -> 0; is Boolean -> 1; is Number -> 2; is String -> 3; else -> 4 }
    if (rank(a) != rank(b)) return rank(a).compareTo(rank(b))
    return when (a) {
        is Boolean -> a.compareTo(b as Boolean)
        is Number -> a.toDouble().compareTo((b as Number).toDouble())
        is String -> a.compareTo(b as String)
        else -> 0
    }
}

/** Puts [value] at the dotted [path], resolving a FieldValue against the value it replaces. */
private fun putPath(target: MutableMap<String, Any?>, path: List<String>, value: Any?) {
    val key = path.first()
    if (path.size == 1) {
        target[key] = if (value is FieldValue) value.transform(target[key]) else normalize(value)
        return
    }
    @Suppress("UNCHECKED_CAST")
    val child = LinkedHashMap((target[key] as? Map<String, Any?>).orEmpty())
    putPath(child, path.drop(1), value)
    target[key] = child
}

/** Merges [data] into [target] map by map, as set with SetOptions.merge() does. */
private fun mergeInto(target: MutableMap<String, Any?>, data: Map<*, *>) {
    for ((k, v) in data) {
        val key = k.toString()
        @Suppress("UNCHECKED_CAST")
        val old = target[key] as? Map<String, Any?>
        if (v is Map<*, *> && old != null) {
            target[key] = LinkedHashMap(old).also { mergeInto(it, v) }
        } else {
            putPath(target, listOf(key), v)
        }
    }
}

internal fun setWrite(ref: DocumentReference, data: Map<String, Any?>, options: SetOptions?) =
    Write(ref.path, false) { current ->
        LinkedHashMap<String, Any?>().also {
            if (options != null && options.merge && current != null) it.putAll(current)
            mergeInto(it, data)
        }
    }

/** Update needs an existing document; each key is a field path. */
internal fun updateWrite(ref: DocumentReference, data: Map<String, Any?>) =
    Write(ref.path, true) { current ->
        LinkedHashMap(current.orEmpty()).also { target -> data.forEach { (path, v) -> putPath(target, path.split('.'), v) } }
    }

internal fun fieldPairs(field: String, value: Any?, more: Array<out Any?>): Map<String, Any?> {
    val map = linkedMapOf(field to value)
    for (i in more.indices step 2) map[more[i] as String] = more[i + 1]
    return map
}
