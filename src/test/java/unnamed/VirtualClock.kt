package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import java.util.PriorityQueue
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.CoroutineContext

/** A test dispatcher with its own clock: delays wait for [advanceBy], not for real time. */
@OptIn(InternalCoroutinesApi::class)
class VirtualClock : CoroutineDispatcher(), Delay {
    var now = 0L
        private set
    private var sequence = 0L
    private val ready = ConcurrentLinkedQueue<Runnable>()
    private val timers = PriorityQueue<Triple<Long, Long, Runnable>>(compareBy({ it.first }, { it.second }))

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        ready.add(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        synchronized(timers) {
            timers.add(Triple(now + timeMillis, sequence++, Runnable { with(continuation) { resumeUndispatched(Unit) } }))
        }
    }

    /** Runs everything that is ready now. */
    fun runCurrent() {
        while (true) (ready.poll() ?: return).run()
    }

    /** Moves the clock on by [millis], running each timer that falls due on the way. */
    fun advanceBy(millis: Long) {
        val target = now + millis
        runCurrent()
        while (true) {
            val next = synchronized(timers) { timers.peek()?.takeIf { it.first <= target }?.also { timers.poll() } } ?: break
            now = next.first
            next.third.run()
            runCurrent()
        }
        now = target
    }

    /** Runs ready work (also work resumed from other threads) until [done] holds, for at most 5 s of real time. */
    fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            runCurrent()
            Thread.sleep(5)
        }
        runCurrent()
    }
}
