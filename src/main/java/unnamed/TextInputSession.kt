package unnamed

@JvmField
val sessionKey: a01 = a01(bf0.A, 1.toByte())

suspend fun establishTextInputSession(
    node: sa2,
    block: RoomSuspendLambda,
) {
    // Fail early and with a descriptive error message if not attached.
    if (!node.a.s) {
        CoroutineErrors.f(
            "establishTextInputSession called from an unattached node",
        )
        return
    }
    val textInputNode = n20.T(node)
    val values = n20.S(node).G as qd3
    // If a value already exists under sessionKey, this stops without running block.
    if (AesCmacProtoSerialization.F(values, sessionKey) != null) {
        zy2.h()
        return
    }
    runSession(
        textInputNode = textInputNode,
        block = block,
    )
}

suspend fun runSession(
    textInputNode: va,
    block: RoomSuspendLambda,
) {
    textInputNode.I(block)
}
