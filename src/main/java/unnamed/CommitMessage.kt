/*
 * Writes a chat message's bookkeeping as one batched write and suspends until the commit
 * completes. participantsRef is overwritten with participantsValue, and roomRef is merged with
 * both users' ids and profile maps, lastMessage and updatedAt. Because both writes go in one
 * batch, they are applied together or not at all.
 */
package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference

class CommitMessage(
    val dbHolder: ChatRepository,
    val participantsRef: DocumentReference,
    val participantsValue: Map<*, *>,
    val roomRef: DocumentReference,
    val currentUser: ChatUser,
    val userHolder: Conversation,
    val lastMessage: Map<*, *>,
    val updatedAt: Long,
    continuation: Continuation?
) : SuspendLambda(2, continuation), Continuation {

    /**
     * Set just before awaiting the commit, so a resumption returns instead of building and
     * committing a second batch.
     */
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation?): Continuation {
        return CommitMessage(
            dbHolder, participantsRef, participantsValue, roomRef,
            currentUser, userHolder, lastMessage, updatedAt, completion
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation?) as CommitMessage).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val recipient = userHolder.user
        val selfId = currentUser.uid
        if (started) {
            CoroutineSingletons.checkResult(result)
            // The commit task's own result is null (Task<Void>); Unit tells the caller it committed.
            return UnitValue.INSTANCE
        }
        CoroutineSingletons.checkResult(result)
        val db = dbHolder.db.batch()

        db.set(participantsRef, participantsValue, SetMode.OVERWRITE)

        val batch = arrayOf(
            Pair("participants", AppUtils.listOf(selfId, recipient.uid)),
            Pair(
                "participantProfiles",
                MapFactory.of(
                    Pair(selfId, AppUtils.userToMap(currentUser)),
                    Pair(recipient.uid, AppUtils.userToMap(recipient))
                )
            ),
            Pair("lastMessage", lastMessage),
            Pair("updatedAt", updatedAt)
        )
        // MERGE keeps any room fields not listed here, whereas the earlier participants write
        // replaces that whole document.
        db.set(roomRef, MapFactory.of(*batch), SetMode.MERGE)

        val task: Task<*> = db.commit()
        started = true
        val awaited = TaskAwaiter.await(task, this)
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (awaited === suspended) {
            return suspended
        }
        // When the task has already finished, this returns at once without suspending.
        return UnitValue.INSTANCE
    }
}
