package unnamed

// One class serves three suspend actions; `variant` selects which one runs.
class DispatchLambda(
    private val scheduler: TooltipStateHolder,
    private val variant: Byte,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        // Variant 0 selects Default. Every variant other than 0 and 1 selects UserInput.
        when (variant.toInt()) {
            0 -> scheduler.c(MutationPriority.Default)
            1 -> {
                val enabled = p1 as Boolean
                // Only false calls a(); true leaves the scheduler as it is.
                if (!enabled) {
                    scheduler.a()
                }
            }
            else -> scheduler.c(MutationPriority.UserInput)
        }
    }
}
