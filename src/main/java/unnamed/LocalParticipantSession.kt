package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A time stamp packed in a long; [UNSET] means none was taken. */
class QrStamp(@JvmField val packed: Long) {
    companion object {
        const val UNSET = Long.MIN_VALUE

        @JvmStatic
        fun isUnset(packed: Long): Boolean = packed == UNSET
    }
}

/** Where a session's values are kept, written on [ioContext]. */
class DefaultValueStore(@JvmField val ioContext: CoroutineContext = Dispatchers.IO) {
    val values = ConcurrentHashMap<String, Long>()

    fun write(text: String, stamp: Long) {
        values[text] = stamp
    }
}

/** Writes one value with its stamp to a store. */
class StoreWriteLambda(
    private val store: DefaultValueStore,
    private val text: String,
    private val stamp: Long,
    completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = store.write(text, stamp)
}

/** A session that becomes ready once, may hold a value waiting to be stored, and is finished when that is done. */
class LocalParticipantSession(@JvmField val valueStore: Any?) {
    @JvmField
    var finished = false
    private val ready = CompletableDeferred<Unit>()
    private var pending: Pair<String, QrStamp>? = null

    fun markReady() {
        ready.complete(Unit)
    }

    fun setPending(text: String, stamp: QrStamp) {
        pending = text to stamp
    }

    fun pendingValue(): Pair<String, QrStamp>? = pending

    /** Waits until ready, resuming [continuation] then (a compiled suspend call). */
    fun awaitReady(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { ready.await() }).startCoroutineUninterceptedOrReturn(continuation)
}
