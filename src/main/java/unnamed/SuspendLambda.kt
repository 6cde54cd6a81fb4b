package unnamed

/**
 * Base of a suspend lambda's state machine, as kotlin's SuspendLambda: [create] makes a fresh copy
 * bound to a completion, `invoke` starts it. It is a Function1/Function2 so kotlinx builders can
 * start it.
 */
abstract class SuspendLambda(
    @JvmField val arity: Int,
    completion: Continuation?,
) : ContinuationImpl(completion), Function1<Any?, Any?>, Function2<Any?, Any?, Any?> {
    open fun create(completion: Continuation?): Continuation =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation?): Continuation =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("arity $arity")

    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("arity $arity")
}
