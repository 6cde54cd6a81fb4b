package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await

/** Map reads. */
object MapHelpers {
    /** The value of [key], which must be in [map]. */
    @JvmStatic
    fun <K, V> a0(key: K, map: Map<K, V>): V = map.getValue(key)
}

/** Awaits a play-services Task. */
object PlayTasks {
    suspend fun <T> b(task: Task<T>): T = task.await()
}

/** A user profile as the fields of a call document. */
object ProfileMapper {
    fun toMap(user: ChatUser): Map<String, Any?> = AppUtils.userProfileToMap(user)
}
