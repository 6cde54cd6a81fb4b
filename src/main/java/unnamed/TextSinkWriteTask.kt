/*
 * Two-argument suspend lambda: invoke copies it onto the given continuation, then writes text and
 * its range to the sink and returns Unit.
 */
package unnamed

/** The suspend step that writes text and its packed range to a DefaultTextSink. */
class TextSinkWriteTask(
    val sink: DefaultTextSink,
    val text: String,
    val range: Long,
    completion: Continuation?,
) : SuspendLambda(2, completion) {
    override fun create(value: Any?, completion: Continuation?): Continuation =
        TextSinkWriteTask(sink, text, range, completion)

    /**
     * The first argument is unused; the second must be a Continuation or null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation?) as TextSinkWriteTask).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        CoroutineSingletons.checkResult(result)
        sink.write(text, range)
        return UnitValue.INSTANCE
    }
}
