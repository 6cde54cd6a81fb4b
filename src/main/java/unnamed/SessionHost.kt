package unnamed

/** The owner of a session: the callback that session messages are delivered to, once one is registered. */
open class SessionHost {
    fun interface Callback {
        fun deliver(message: Any)
    }

    @JvmField
    @Volatile
    var callback: Callback? = null
}

/** What a session is started from. */
interface SessionSource

/** A source wrapped for delivery (modes 0 and 1 of SessionStartLambda). */
class SourceWrapper(@JvmField val source: SessionSource)

/** A source wrapped for delivery in the other modes of SessionStartLambda. */
class SourceWrapperAlt(@JvmField val source: SessionSource)
