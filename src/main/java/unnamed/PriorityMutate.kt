/*
 * Runs content on receiver while holding priorityMutex, after claim registers this coroutine's Job
 * as owner at the given priority.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

internal suspend fun <T, R> CoroutineScope.mutateWithPriority(
    priority: MutationPriority,
    priorityMutex: PriorityMutex,
    content: suspend T.() -> R,
    receiver: T,
): R {
    val owner = MutationOwner(priority, coroutineContext[Job]!!)
    priorityMutex.claim(owner)
    return priorityMutex.mutex.withLock {
        try {
            receiver.content()
        } finally {
            // Clears the owner only if no later claim has replaced it.
            priorityMutex.currentOwner.compareAndSet(owner, null)
        }
    }
}
