package unnamed

/**
 * A suspend block run by CoroutineBuilders.withContext: it runs task (a two-argument suspend
 * lambda) with the scope it is given and returns its result. owner and variant are kept as given.
 */
class SuspendBlock(
    val owner: Any?,
    val task: Any?,
    completion: Continuation?,
    val variant: Int,
) : SuspendLambda(2, completion) {
    private var state = 0

    override fun create(value: Any?, completion: Continuation?): Continuation =
        SuspendBlock(owner, task, completion, variant)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block = create(p1, p2 as Continuation?) as SuspendBlock
        block.scope = p1
        return block.invokeSuspend(UnitValue.INSTANCE)
    }

    private var scope: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0 -> {
                CoroutineSingletons.checkResult(result)
                state = 1
                @Suppress("UNCHECKED_CAST")
                return (task as Function2<Any?, Any?, Any?>).invoke(scope, this)
            }
            1 -> {
                CoroutineSingletons.checkResult(result)
                return result
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
