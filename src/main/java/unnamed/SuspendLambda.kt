package unnamed

import kotlin.jvm.internal.FunctionBase

/**
 * Base of a suspend lambda's state machine, as kotlin's SuspendLambda: [create] makes a fresh copy
 * bound to a completion, `invoke` starts it. Its arity counts the arguments without the
 * continuation, so kotlinx builders can start it as a suspend function.
 */
abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation?,
) : ContinuationImpl(completion), FunctionBase<Any?>, Function1<Any?, Any?>, Function2<Any?, Any?, Any?> {
    open fun create(completion: Continuation?): Continuation =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation?): Continuation =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("arity $arity")

    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("arity $arity")
}
