package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.SetOptions
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

// The names SendEncryptedMessage, CommitMessage and RoomSuspendLambda use for the repository's
// message pieces.

/** How a batched set writes: [OVERWRITE] replaces the document, [MERGE] keeps the fields it doesn't set. */
object SetMode {
    @JvmField val OVERWRITE: SetOptions = SetOptions.OVERWRITE
    @JvmField val MERGE: SetOptions = SetOptions.merge()
}

/** Awaits a play-services Task from a state machine that passes its own continuation. */
object TaskAwaiter {
    @JvmStatic
    fun await(task: Task<*>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { task.await() }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Runs a shrunk suspend lambda from Kotlin code: [start] gets the completion to hand it. */
suspend fun runSuspendLambda(start: (Continuation) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { cont ->
        start(object : Continuation {
            override val context get() = cont.context
            override fun resumeWith(result: Result<Any?>) = cont.resumeWith(result)
        })
    }

/** Shows [message] in the error banner (the repository's error flow). */
fun MutableSharedFlow<String>.show(message: String) {
    tryEmit(message)
}

/** RoomSuspendLambda's name for [show]. */
fun MutableSharedFlow<String>.publish(message: String) = show(message)

/**
 * Commits the message document and the conversation summary in one batch (CommitMessage); returns
 * once the batch is committed.
 */
suspend fun ChatRepository.commitMessage(
    messageRef: DocumentReference,
    message: Map<*, *>,
    conversationRef: DocumentReference,
    me: ChatUser,
    peer: Conversation,
    lastMessage: Map<*, *>,
    updatedAt: Long,
): Any? = runSuspendLambda { completion ->
    CommitMessage(this, messageRef, message, conversationRef, me, peer, lastMessage, updatedAt, completion)
        .invokeSuspend(UnitValue.INSTANCE)
}

/**
 * Deletes the selected messages of [conversation] in one batch, then cleans up locally
 * (RoomSuspendLambda's deleting body), in the repository's scope.
 */
fun ChatRepository.deleteMessages(conversation: Conversation, selected: List<ChatMessage>): Job =
    scope.launch {
        runSuspendLambda { completion ->
            RoomSuspendLambda(this@deleteMessages, ArrayList(selected), conversation, null, 3.toByte()).invoke(this, completion)
        }
    }

/** Leaves the conversation [conversationId]: its listener stops and it is no longer the open one. */
fun ChatRepository.closeConversation(conversationId: String) {
    messageListeners.remove(conversationId)?.remove()
    if (LazyFactory.activeConversationId == conversationId) LazyFactory.activeConversationId = null
}
