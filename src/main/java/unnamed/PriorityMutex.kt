package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** One claimant of a PriorityMutex: its priority and the job that is cancelled when it is interrupted. */
class MutationOwner(val priority: MutationPriority, val job: Job) {
    fun canInterrupt(other: MutationOwner): Boolean = priority >= other.priority

    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}

/**
 * Mutual exclusion by priority: a claim of equal or higher priority cancels the current owner,
 * a lower one fails at once.
 */
class PriorityMutex {
    val currentOwner = AtomicReference<MutationOwner?>(null)
    val mutex = Mutex()

    fun claim(owner: MutationOwner) {
        while (true) {
            val old = currentOwner.get()
            if (old == null || owner.canInterrupt(old)) {
                if (currentOwner.compareAndSet(old, owner)) {
                    old?.cancel()
                    return
                }
            } else {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
    }
}
