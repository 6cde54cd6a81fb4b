package unnamed

/** Sends data-stream packets; the compiled form of a suspend function, taking its continuation. */
interface Sender {
    fun sendPackets(packets: List<*>?, completion: Continuation?): Any?
}

/** The state of one sendPackets call across its suspension. */
class SendPacketsContinuation(
    @JvmField val sender: Sender,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return sender.sendPackets(null, this)
    }
}
