package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await

/** A field of a document being written: its name and value (kotlin Pair). */
typealias v83<A, B> = Pair<A, B>

/** mapOf over document fields. */
object hr2 {
    @JvmStatic
    fun <K, V> c0(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)

    /** The value of [key], which must be in [map]. */
    @JvmStatic
    fun <K, V> a0(key: K, map: Map<K, V>): V = map.getValue(key)
}

/** The write mode of a document set: [b] merges into what is there. */
object m94 {
    @JvmField
    val b: SetOptions = SetOptions.merge()
}

/** Awaits a play-services Task. */
object pm3 {
    suspend fun <T> b(task: Task<T>): T = task.await()
}

/** A user profile as the fields of a call document. */
object ProfileMapper {
    fun toMap(user: AudioSettings): Map<String, Any?> = AppUtils.userProfileToMap(user)
}
