package unnamed

// One class serves four suspend actions; `variant` selects which one runs.
class SessionActionLambda private constructor(
    private val variant: Byte,
    private val receiver: i85?,
    private val first: Any?,
    private val second: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Only this constructor sets a receiver, and it selects variant 3, the else branch, so the
     * receiver!! there holds.
     */
    constructor(receiver: i85, first: a95, second: m43) : this(3, receiver, first, second)

    /**
     * Note the swap: the action goes into first and the state into second, which is where variant
     * 1 reads them.
     */
    constructor(state: w44, action: suspend (u44) -> Unit) : this(1, null, action, state)

    /**
     * Only 0 and 2 are usable here. Any other value reaches the else branch, which needs the
     * receiver this constructor leaves null.
     */
    constructor(first: Any?, second: Any?, variant: Byte) : this(variant, null, first, second)

    override suspend fun invoke(p1: Any?) {
        when (variant.toInt()) {
            0 -> {
                val value = p1 as u44
                @Suppress("UNCHECKED_CAST") val action = first as suspend (Any?) -> Unit
                val state = second as w44
                action.invoke(l(value, state, 25))
            }
            1 -> {
                val value = p1 as x34
                val state = second as w44
                // The new value is stored before the action runs with state.l.
                state.k = value
                @Suppress("UNCHECKED_CAST")
                val action = first as suspend (u44) -> Unit
                action.invoke(state.l)
            }
            2 -> {
                val scope = p1 as CoroutineScope
                val flow = tg0(az1(gz2(first as rf4, 2), null), 3)
                flow.a(jy(second as hg, scope, 8))
            }
            else -> {
                val key = first as a95
                val flow = receiver!!.b(key)
                val collector = jy(second as m43, key, 11)
                flow.a(collector)
            }
        }
    }
}
