package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await

/** Awaits a play-services Task. */
object PlayTasks {
    suspend fun <T> b(task: Task<T>): T = task.await()
}

/** A user profile as the fields of a call document. */
object ProfileMapper {
    fun toMap(user: ChatUser): Map<String, Any?> = AppUtils.userProfileToMap(user)
}
